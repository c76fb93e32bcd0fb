/*
 * Holds the game player activity for use as a BonusDialog exit listener. It declares no methods of
 * its own.
 */
package app.listeners;

import app.ui.BonusDialog;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

public class GamePlayerCallback implements BonusDialog.ExitListener {

    public final GamePlayerActivity activity;

    public GamePlayerCallback(GamePlayerActivity activity) {
        this.activity = activity;
    }
}
