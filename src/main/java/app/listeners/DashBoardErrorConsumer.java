package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardErrorConsumer implements j.a.k.b_2 {
    public final DashBoardActivity activity;

    public DashBoardErrorConsumer(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object error) {
        // Hides the spinner countdown on any error; the error object is not inspected.
        activity.binding.spinnerTimer.setVisibility(View.GONE);
    }
}
