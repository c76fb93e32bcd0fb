/*
 * Handles the login button. An empty username only gets a Snackbar. Otherwise it resolves a device
 * id and passes it under the key "aid" through f to a request built on AppConstants.LOGIN_URL,
 * whose a(...) receives a LoginResponseCallback. The id is the system android_id, or, when that is
 * null or empty, a stored "AID" preference that is created once.
 */
package app.listeners;

import android.provider.Settings;
import android.view.View;

import app.config.AppConstants;
import app.net.PrefsEditor;

import com.lanrilin.realcashgames.activity.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Random;

public final class LoginClickListener implements View.OnClickListener{
        public final LoginActivity loginActivity;
        public final PrefsEditor prefs;

        public LoginClickListener(LoginActivity loginActivity,PrefsEditor prefs){
            this.loginActivity=loginActivity;
            this.prefs=prefs;
        }


        @Override
        public final void onClick(View view){
            if(loginActivity.binding.usernameInput.getText().length() == 0){
                // The literal 0 equals Snackbar.LENGTH_LONG.
                Snackbar.make(loginActivity.binding.rootLayout,"Please enter valid username.",0).show();
            } else{
                String androidId=Settings.Secure.getString(loginActivity.getContentResolver(),"android_id");
                try{
                    if(androidId == null||androidId.length()==0){
                        if(prefs.prefs.getString("AID","").length()==0){
                            // nextInt(99999999) yields 0 to 99,999,998, so a draw of 12345 gives
                            // "RCG_12345". The id is saved so later logins reuse it.
                            androidId="RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                            prefs.saveString("AID",androidId);
                        } else{
                            // Reading "AID" a second time returns the value saved by an earlier
                            // login.
                            androidId=prefs.prefs.getString("AID","");
                        }
                    }
                } catch(Exception e){
                    // If reading or saving preferences throws, a fresh random id is generated and
                    // saved, replacing any stored AID.
                    androidId="RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                    prefs.saveString("AID",androidId);
                }

                String url = AppConstants.LOGIN_URL;
                b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(url);
                request.f("aid",androidId);
                request.a(new LoginResponseCallback(loginActivity,loginActivity));
            }

        }
    }
