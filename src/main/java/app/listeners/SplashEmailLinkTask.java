/*
 * Splash step that checks whether the data URI of the launch intent is a Firebase email sign-in
 * link. If it is, it starts EmailSignInActivity with the URI as the link extra. Otherwise, or if
 * anything throws, for instance when the intent has no data, it calls proceed to continue the
 * normal splash flow.
 */
package app.listeners;

import android.content.Intent;

import com.lanrilin.realcashgames.activity.EmailSignInActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;

public final class SplashEmailLinkTask implements Runnable {

    public final SplashActivity activity;

    public SplashEmailLinkTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity that = this.activity;
        // Nothing runs if the splash screen is closing or its binding is gone.
        if (!that.isFinishing() && that.binding != null) {
            try {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                String uri = that.getIntent().getData().toString();
                if (firebaseAuth.isSignInWithEmailLink(uri)) {
                    Intent intent = new Intent(that, EmailSignInActivity.class);
                    if (uri != null) {
                        intent.putExtra("link", uri);
                    }
                    that.startActivity(intent);
                } else {
                    that.proceed();
                }
            } catch (Exception e) {
                that.proceed();
            }
        }
    }

}
