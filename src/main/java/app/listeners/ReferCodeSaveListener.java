/*
 * Positive-button handler for the referral dialog on SplashActivity. It saves the EditText's text
 * under REF_CODE_DIRECT in the default SharedPreferences and then continues startup.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.lanrilin.realcashgames.activity.SplashActivity;

public final class ReferCodeSaveListener implements DialogInterface.OnClickListener{
        public final SplashActivity splashActivity;
        public final EditText referCodeInput;

        public ReferCodeSaveListener(final SplashActivity splashActivity, final EditText referCodeInput) {
            this.splashActivity = splashActivity;
            this.referCodeInput = referCodeInput;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which){
            try{
                SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(splashActivity);
                String referCode=referCodeInput.getText().toString();
                // apply() writes in the background, and an empty input is stored as an empty
                // string rather than skipped.
                preferences.edit().putString("REF_CODE_DIRECT",referCode).apply();
            } catch(Exception e){
                e.printStackTrace();
            }
            // This call sits outside the try, so startup continues even if saving the code failed.
            splashActivity.continueStartup();
        }
    }
