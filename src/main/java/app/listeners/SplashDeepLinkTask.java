/*
 * Runs on the splash screen once linkTask has a result. It saves any referral code that follows a
 * refer path segment to REF_CODE in default preferences and logs a DeepLink analytics event. It
 * then routes the user: logged-in users go to AnonymousePlayingActivity when IS_M is YES or to the
 * dashboard otherwise, and everyone else goes to login. Link errors are caught separately, so
 * routing still runs when the link step fails.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public final class SplashDeepLinkTask implements Runnable {
    private final SplashActivity activity;
    private final b.l.c.e.l.i_2 linkTask;

    public SplashDeepLinkTask(SplashActivity splashActivity, b.l.c.e.l.i_2 dynamicLinkTask) {
        this.activity = splashActivity;
        this.linkTask = dynamicLinkTask;
    }

    @Override
    public final void run() {
        final SplashActivity activity = this.activity;
        final b.l.c.e.l.i_2 linkTask = this.linkTask;
        // Nothing runs, not even routing, if the splash is closing or its splashView is null.
        if (activity.isFinishing()) {
            return;
        }
        if (activity.splashView == null) {
            return;
        }
        try {
            // A null result skips the referral step and goes straight to routing.
            if (linkTask.j() != null) {
                final Uri deepLink = ((b.l.f.t.e_2) linkTask.j()).a();
                Timber.d("********deepLink:" + deepLink);
                Timber.d("********deepLink getPath:" + deepLink.getPath());
                Timber.d("********deepLink getLastPathSegment:" + deepLink.getLastPathSegment());

                final List<String> pathSegments = deepLink.getPathSegments();
                Timber.i("pathSegments: " + pathSegments);

                // The code is the segment right after refer. For example, path /refer/ABC12 gives
                // segments [refer, ABC12] and refCode ABC12, while /refer alone fails the size
                // check.
                if (pathSegments.contains("refer") &&
                        pathSegments.size() > pathSegments.indexOf("refer") + 1) {
                    final String refCode = pathSegments.get(pathSegments.indexOf("refer") + 1);
                    // An empty segment is ignored, and the stored code is trimmed of surrounding
                    // whitespace.
                    if (refCode.length() > 0) {
                        Timber.d("********deepLink => REF_CODE");
                        Timber.i("ref_segment: " + refCode);
                        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        preferences.edit().putString("REF_CODE", refCode.trim()).apply();
                        try {
                            final Bundle params = new Bundle();
                            params.putString("value", deepLink.toString());
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, deepLink.getPath());
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Refer");
                            FirebaseAnalytics.getInstance(activity).logEvent("DeepLink", params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            Objects.requireNonNull(App.getInstance2());
            final SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(activity);
            // IS_LOGGED defaults to false, so a fresh install or cleared preferences lead to
            // login.
            if (preferences2.getBoolean("IS_LOGGED", false)) {
                try {
                    // finish only marks the splash as finishing, so it still serves as the context
                    // for the startActivity call below.
                    activity.finish();
                    App instance2 = App.getInstance2();
                    Objects.requireNonNull(instance2);
                    final SharedPreferences preferences3 = PreferenceManager.getDefaultSharedPreferences(instance2);
                    // IS_M is compared ignoring case, so "yes" or "Yes" also open
                    // AnonymousePlayingActivity. A missing key or any other value opens the
                    // dashboard.
                    final String isAnonymous = preferences3.getString("IS_M", "");
                    if (isAnonymous.equalsIgnoreCase("YES")) {
                        final Intent intent = new Intent(activity, AnonymousePlayingActivity.class);
                        activity.startActivity(intent);
                    } else {
                        activity.openDashboard();
                    }
                } catch (Exception e4) {
                    // If reading the flag or starting the activity fails, the dashboard opens as a
                    // fallback.
                    activity.openDashboard();
                }
            } else {
                activity.openLogin();
            }
        } catch (Exception e3) {
            // Any failure before the login check, such as a null App instance, sends the user to
            // login.
            activity.openLogin();
        }
    }
}
