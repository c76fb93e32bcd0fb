/*
 * Hides the spinner activity's infoText whatever value arrives. It reads binding without a null
 * check, so it must only run while the binding exists.
 */
package app.spinner.callbacks;

import android.view.View;

import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public final class HideTimerConsumer implements j.a.k.b_2 {
    public final SpinnerActivity activity;

    public HideTimerConsumer(SpinnerActivity activity__) {
        this.activity = activity__;
    }

    @Override
    public final void a(Object obj) {
        final SpinnerActivity activity__ = this.activity;
        activity__.binding.infoText.setVisibility(View.GONE);
    }
}
