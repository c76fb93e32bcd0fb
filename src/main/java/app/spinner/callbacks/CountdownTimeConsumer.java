/*
 * Shows the spinner screen's remaining time in infoText from a stream of second counts. Ticks are
 * skipped once the activity is finishing or its binding is gone.
 */
package app.spinner.callbacks;

import android.view.View;

import app.dialog.util.time.format.TimeFormatter;

import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public final class CountdownTimeConsumer implements j.a.k.b_2 {
    public final SpinnerActivity activity;

    public CountdownTimeConsumer(SpinnerActivity activity__) {
        this.activity = activity__;
    }

    @Override
    public final void a(Object obj) {
        if (activity.isFinishing()) return;
        if (activity.binding == null) return;
        // Seconds are scaled to milliseconds as a long, so 90 becomes 90000.
        final long remainingTime = (long) obj * 1000;
        activity.binding.infoText.setVisibility(View.VISIBLE);
        activity.binding.infoText.setText(TimeFormatter.format(remainingTime));
    }
}
