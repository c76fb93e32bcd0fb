/*
 * Starts a Facebook login from the splash screen when the bound view is clicked, asking only for
 * the email permission.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.SplashActivity;

import java.util.Arrays;
import java.util.Objects;

public final class FacebookLoginListener implements View.OnClickListener {
    private final SplashActivity activity;

    public FacebookLoginListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Any error from the login calls is printed and swallowed, so a failed click leaves the
        // splash screen as it was.
        try {
            // reset any previous session, then ask for the email permission
            com.facebook.login.l_2.a().e();
            com.facebook.login.l_2.a().d(activity, Arrays.asList("email"));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
