/*
 * Completion callback on the splash screen that acts only while the screen is live and bound. A
 * false task.n() finishes the splash activity. Otherwise the task result is taken as a string
 * token, logged and saved under TOKEN in the default shared preferences.
 */
package app.listeners;

import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.activity.SplashActivity;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;
import timber.log.Timber;

public final class SplashTokenListener implements d_2 {

    public final SplashActivity activity;

    public SplashTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 task) {
        SplashActivity that = this.activity;
        if (!that.isFinishing() && that.binding != null) {
            if (!task.n()) {
                that.finish();
                return;
            }
            String token = (String) task.j();
            Timber.d("FCM: " + token);
            PreferenceManager.getDefaultSharedPreferences(that).edit().putString("TOKEN", token).apply();
        }
    }

}
