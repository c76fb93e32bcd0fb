/*
 * Click listener on the social account linking screen. It calls e() and then d() with the activity
 * and a one-item "email" list on the object returned by com.facebook.login.l_2.a().
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;

import java.util.Arrays;
import java.util.Objects;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final LinkSocialAccountActivity activity;

    @Override
    public final void onClick(final View view) {
        final LinkSocialAccountActivity activity = this.activity;
        // A null activity throws here, before either login call is made.
        Objects.requireNonNull(activity);
        com.facebook.login.l_2.a().e();
        com.facebook.login.l_2.a().d(activity, Arrays.asList("email"));
    }

    public FacebookLoginClickListener(final LinkSocialAccountActivity activity) {
        this.activity = activity;
    }
}
