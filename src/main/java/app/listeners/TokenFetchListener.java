/*
 * Completion callback that runs only while the activity is open and task.n() returns true. It
 * takes the task's string result from task.j(), logs it and stores it under TOKEN in the default
 * shared preferences.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.text.StringHelper;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import timber.log.Timber;

public final class TokenFetchListener implements b.l.c.e.l.d_2 {
    private final DashBoardActivity activity;

    public TokenFetchListener(DashBoardActivity activity) { this.activity = activity; }

    @Override public final void a(b.l.c.e.l.i_2 task) {
        if (!activity.isFinishing() && task.n()) {
            String token = (String) task.j();
            Timber.d(StringHelper.concatBuilder("FirebaseMessaging onComplete -->", token).toString());

            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // apply() persists asynchronously, but in this process the new value is visible at
            // once through the same preferences.
            defaultSharedPreferences.edit().putString("TOKEN", token).apply();
        }
    }
}
