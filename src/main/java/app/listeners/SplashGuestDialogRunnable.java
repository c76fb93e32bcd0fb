/*
 * Runnable for SplashActivity that dismisses the progress dialog and then, while the activity is
 * alive and bound, shows a referral-code dialog built from dialog_guest. Its positive button saves
 * the entered code through ReferCodeSaveListener. The text "SKIP" and a SplashRetryListener are
 * written straight into fields i and j of the builder's AlertParams.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;


import app.dialog.ProgressDialogHelper;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

public final class SplashGuestDialogRunnable implements Runnable {
        public final SplashActivity splashActivity;

        public SplashGuestDialogRunnable(final SplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }

        @Override
        public final void run(){
            if(!splashActivity.isFinishing() && splashActivity.binding!= null){
                ProgressDialogHelper.dismissProgress();
                if(!splashActivity.isFinishing() && splashActivity.binding!= null){
                    try {
                        LayoutInflater layoutInflater = LayoutInflater.from(splashActivity);
                        // With a null root, the layout's root layout_ attributes are not applied,
                        // and the dialog sizes the view.
                        View v = layoutInflater.inflate(R.layout.dialog_guest, null);

                        // The field with id first_name is reused for the referral code, and its
                        // TextInputLayout hint is changed to match.
                        EditText referCodeInput = v.findViewById(R.id.first_name);
                        final TextInputLayout tilf = v.findViewById(R.id.tilf);
                        tilf.setHint("Refer Code");


                        f.b.c.g_2.a_2 dialogBuilder = new f.b.c.g_2.a_2(splashActivity)
                                .setTitle("Please enter referral code.")
                                .setView(v)
                                .setPositiveButton(R.string.conti, new ReferCodeSaveListener(splashActivity, referCodeInput));

                        SplashRetryListener skipListener = new SplashRetryListener(splashActivity);
                        f.b.c.g_2.AlertParams params = dialogBuilder.a;
                        params.i = "SKIP";
                        params.j = skipListener;
                        // If inflating or building throws, the exception is printed and no dialog
                        // appears, so neither listener from this dialog can run.
                        dialogBuilder.create().show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }
    }
