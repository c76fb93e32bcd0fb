package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

/**
 * Ends the spinner countdown of the action slider: the timer is dropped and its text hidden, so
 * the next slider load shows the spinner again.
 */
public final class DashBoardCompleteTask implements j.a.k.a_2 {
    public final DashBoardActivity activity;

    public DashBoardCompleteTask(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.spinnerTimer = null;
        if (!activity.isFinishing() && activity.binding != null) {
            activity.binding.spinnerTimer.setVisibility(View.GONE);
        }
    }
}
