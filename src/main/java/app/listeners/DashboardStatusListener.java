/*
 * Shows the music player's reported text in the dashboard's music timer when a radio end is
 * signalled. When the flag is set, it also extends the timer and schedules a dashboard refresh
 * five seconds later. It does nothing once the activity is finishing or unbound.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.main.playback.MusicPlayerManager;

public final class DashboardStatusListener implements MusicPlayerManager.RadioEndListener {
    private final DashBoardActivity activity;

    public DashboardStatusListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    @Override
    public final void onRadioEnd(final String value, final boolean z) {
        final DashBoardActivity dashBoardActivity = this.activity;
        if (dashBoardActivity.isFinishing()) {
            return;
        }
        if (dashBoardActivity.binding == null) {
            return;
        }
        dashBoardActivity.binding.musicTimer.setText(value);
        if (z) {
            dashBoardActivity.binding.musicTimer.extend();
            // View.postDelayed runs DashBoardRefreshRunnable on the UI thread after 5000 ms. The
            // refresh is scheduled only when z is true.
            dashBoardActivity.binding.musicTimer.postDelayed(new DashBoardRefreshRunnable(dashBoardActivity), 5000L);
        }
    }
}
