/*
 * Completion listener that copies five string values, read through b.l.f.f0.j_2.d().f(...), into
 * the default SharedPreferences of the fragment's context. The task passed in is not inspected.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class PreferenceSaveListener implements b.l.c.e.l.d_2 {
    public final HomeFragment2 fragment;

    public PreferenceSaveListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override public final void a(b.l.c.e.l.i_2 task) {
        f.o.c.l_2 fragment = this.fragment;
        Objects.requireNonNull(fragment);

        try {
            // Nothing is written unless v() is non-null and T() is true, and any throwable during
            // the copy is printed.
            if (fragment.v()!=null && fragment.T()) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.v());
                String gameList = b.l.f.f0.j_2.d().f("GAMES");
                // Each value is written through its own edit() and apply() pair.
                prefs.edit().putString("GAMES", gameList).apply();

                String network = b.l.f.f0.j_2.d().f("NETWORK");
                prefs.edit().putString("NETWORK", network).apply();

                String playGamePos = b.l.f.f0.j_2.d().f("PLAY_GAME_POS");
                // PLAY_GAME_POS is stored under the shorter key GPP, while the other four values
                // keep their own names as keys.
                prefs.edit().putString("GPP", playGamePos).apply();

                String lade = b.l.f.f0.j_2.d().f("LADE");
                prefs.edit().putString("LADE", lade).apply();

                String ladeQuiz = b.l.f.f0.j_2.d().f("LADE_QUIZ");
                prefs.edit().putString("LADE_QUIZ", ladeQuiz).apply();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
