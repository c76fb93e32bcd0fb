/*
 * Click handler on the dashboard that calls start on the activity's UpdateManager, and does
 * nothing when the activity has no update manager set.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.update.UpdateManager;

public final class DashboardClickListener implements View.OnClickListener {
    public final DashBoardActivity dashboardActivity;

    @Override
    public final void onClick(View view) {
        UpdateManager appUpdateManager = dashboardActivity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.start();
        }
    }

    public DashboardClickListener(DashBoardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }
}
