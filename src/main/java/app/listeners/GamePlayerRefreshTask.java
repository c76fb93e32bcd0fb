/*
 * Delayed task that collapses the game player's close button back to its shrunk state, skipped
 * once the activity is finishing or its binding is gone.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

public final class GamePlayerRefreshTask implements Runnable {
    private final GamePlayerActivity activity;

    public GamePlayerRefreshTask(GamePlayerActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        if (!activity.isFinishing() && activity.binding != null)
            activity.binding.close.shrink();
    }
}
