/*
 * Click handler on the splash screen that starts a Facebook login by passing the splash activity
 * and a list holding only email to LoginManager.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.SplashActivity;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Objects;

public final class FacebookLoginClickListener2 implements View.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        // A null activity throws here. This call sits outside the try, so that exception is not
        // caught.
        Objects.requireNonNull(activity);
        try {
            LoginManager.a().e();

            LoginManager.a().d(activity, Arrays.asList("email"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public FacebookLoginClickListener2(SplashActivity activity) {
        this.activity = activity;
    }
}
