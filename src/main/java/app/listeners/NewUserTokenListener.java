/*
 * Completion callback on the new-user screen. When the activity is still open and task.n() is
 * true, it reads the task result as a string token and saves it under TOKEN in the default shared
 * preferences; otherwise nothing is stored.
 */
package app.listeners;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.activity.NewUserActivity;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;
import timber.log.Timber;

public final class NewUserTokenListener implements d_2 {

    public final NewUserActivity activity;

    public NewUserTokenListener(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 task) {
        Activity that = this.activity;
        if (!that.isFinishing() && task.n()) {
            String token = (String) task.j();
            Timber.d("FirebaseMessaging onComplete -->" + token);
            PreferenceManager.getDefaultSharedPreferences(that).edit().putString("TOKEN", token).apply();
        }
    }

}
