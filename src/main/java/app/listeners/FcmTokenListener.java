/*
 * Completion listener used by LoginActivity. When the activity is alive and task.n() is true, it
 * takes task.j() as a String, logs it and stores it under the "TOKEN" key through PrefsEditor.
 */
package app.listeners;

import app.net.PrefsEditor;

import com.lanrilin.realcashgames.activity.LoginActivity;

import timber.log.Timber;

public final class FcmTokenListener implements b.l.c.e.l.d_2{

        public final LoginActivity loginActivity;
        public final PrefsEditor prefs;

        public FcmTokenListener(LoginActivity loginActivity3, PrefsEditor prefs){
            this.loginActivity=loginActivity3;
            this.prefs=prefs;
        }


        @Override
        public final void a(b.l.c.e.l.i_2 task){
            if(!loginActivity.isFinishing()&&task.n()){
                // A non-String result throws ClassCastException before anything is saved.
                String token=(String)task.j();
                Timber.d("FirebaseMessaging onComplete -->"+token);
                prefs.saveString("TOKEN",token);
            }

        }
    }
