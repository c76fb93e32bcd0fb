/*
 * Runnable for GamePlayerActivity that shows a BonusDialog built from the activity's games and
 * gameListEvent, with a GamePlayerCallback for its result.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

import app.ui.BonusDialog;

public final class GamePlayerRunnable implements Runnable {
    public final GamePlayerActivity activity;

    @Override
    public final void run() {
        if (!activity.isFinishing() && activity.binding != null) {
            BonusDialog dialog = new BonusDialog(activity.games,
                    activity.gameListEvent, new GamePlayerCallback(activity));
            dialog.show(activity.getSupportFragmentManager(),
                    dialog.M);
        } else if (!activity.isFinishing()) {
            activity.loader.start();
        }
    }

    public GamePlayerRunnable(GamePlayerActivity activity) {
        this.activity = activity;
    }
}
