package app.listeners;

import app.ui.binding.HomeScreenBinding;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

/**
 * The runnable may run after the dashboard closes, so it checks for finishing and a null binding
 * before shrinking the music button.
 */
public final class DashBoardRefreshRunnable implements Runnable {
    public final DashBoardActivity activity;

    public DashBoardRefreshRunnable(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            HomeScreenBinding binding = activity.binding;
            if (binding != null) {
                binding.musicTimer.shrink();
            }
        }
    }
}
