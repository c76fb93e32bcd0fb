/*
 * Handles the result of a GameEvent request started from the dashboard. The success hook e ignores
 * the response. The failure hook b runs ProgressRequestCallback's own failure handling and then,
 * if the activity is still alive and bound, shows a short Snackbar on its root view.
 */
package app.listeners;

import android.app.Activity;

import app.net.ProgressRequestCallback;

import com.lanrilin.realcashgames.Model.GameEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.android.material.snackbar.Snackbar;

public class DashEventCallback extends ProgressRequestCallback<ResObject<GameEvent>> {

    public final DashBoardActivity dashboardActivity;

    public DashEventCallback(final DashBoardActivity dashboardActivity, final Activity activity) {
        super(activity);
        this.dashboardActivity = dashboardActivity;
    }

    /**
     * Completed responses are ignored here, so only failures reach the user.
     */
    @Override
    public void e(final b.p.a.i.d_2<ResObject<GameEvent>> resObjectApiResponse) {

    }

    @Override
    public void b(final b.p.a.i.d_2<ResObject<GameEvent>> failureResponse) {
        // The super call comes first, so the base failure handling runs even when no Snackbar can
        // be shown.
        super.b(failureResponse);
        if (!dashboardActivity.isFinishing() && dashboardActivity.binding != null) {
            final Snackbar snackbar = Snackbar.make(dashboardActivity.binding.rootView, R.string.want_more_coin, Snackbar.LENGTH_SHORT);
            // Snackbar dismisses itself when its action is tapped.
            snackbar.setAction(R.string.play_again, EmptyClickAction.instance);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(final Snackbar o, final int i) {
                    final Snackbar snackbar1 = (Snackbar) o;
                }
            });
            snackbar.show();
        }
    }
}
