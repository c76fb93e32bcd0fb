/*
 * Handles a tap on a game in a bonus dialog's list: records the tapped game on the dialog and,
 * when an exit listener is set, switches the running player activity to that game and closes the
 * picker.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.activity.GamePlayerActivity;

import app.listeners.GamePlayerCallback;

public final class GameItemClickListener implements b.f.a.a.a.d.c {

    public final BonusDialog host;
    public final b.l.c.f.i.d_2 dialog;

    public GameItemClickListener(BonusDialog host, b.l.c.f.i.d_2 dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
        // Stored on host before the listener check, so the choice is kept even when no listener is
        // set.
        Games games = host.selectedGame = (Games) adapter.p_3.get(position);
        BonusDialog.ExitListener listener = host.listener;
        if (listener != null) {
            GamePlayerCallback callback = (GamePlayerCallback) listener;
            // A failure to stop the loader is only logged, so the switch to the new game still
            // goes ahead.
            try {
                callback.activity.loader.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Switch the player to the chosen game and close the picker
            GamePlayerActivity playerActivity = callback.activity;
            playerActivity.games = games;
            playerActivity.startGame2();
            dialog.dismiss();
        }
    }
}
