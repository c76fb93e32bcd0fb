/*
 * When its task completes, reads four string values through j_2.d().f and writes each into the
 * default shared preferences, where later code can read them.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;

import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;

public final class AnonymousePrefsTaskListener implements d_2 {
    public final AnonymousePlayingActivity activity;

    public AnonymousePrefsTaskListener(AnonymousePlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 task) {
        // The task argument is never examined, so the copy runs on any completion.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.activity);
        String games = b.l.f.f0.j_2.d().f("GAMES");
        defaultSharedPreferences.edit().putString("GAMES", games).apply();
        String network = b.l.f.f0.j_2.d().f("NETWORK");
        defaultSharedPreferences.edit().putString("NETWORK", network).apply();
        String playGamePos = b.l.f.f0.j_2.d().f("PLAY_GAME_POS");
        // The PLAY_GAME_POS value is stored under the key GPP. The other three values keep their
        // own key names.
        defaultSharedPreferences.edit().putString("GPP", playGamePos).apply();
        String lade = b.l.f.f0.j_2.d().f("LADE");
        defaultSharedPreferences.edit().putString("LADE", lade).apply();
    }
}
