/*
 * Runnable for the dashboard that calls b(true, 0.0F) on its drawerRoot, skipped when the activity
 * is finishing, has no binding or has no drawerRoot.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardRefreshTask implements Runnable {
    public final DashBoardActivity activity;

    @Override
    public final void run() {
        if (!activity.isFinishing() && activity.binding != null) {
            b.v.a.b_2 drawer = activity.drawerRoot;
            if (drawer != null) {
                ((b.v.a.d_2) drawer).b(true, 0.0F);
            }

        }
    }

    public DashBoardRefreshTask(DashBoardActivity activity) {
        this.activity = activity;
    }
}
