/*
 * Ends the spinner screen's countdown when the activity is still alive and has a binding: it logs
 * the final info text, hides that text, and then calls onCountdownFinished.
 */
package app.spinner.callbacks;

import android.view.View;

import timber.log.Timber;

import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public final class HideAndFinishRunnable implements j.a.k.a_2 {
    public final SpinnerActivity activity;

    public HideAndFinishRunnable(SpinnerActivity activity__) {
        this.activity = activity__;
    }


    @Override
    public final void run() {
        final SpinnerActivity activity__ = this.activity;
        if (activity__.isFinishing()) return;
        if (activity__.binding == null) return;
        Timber.d("onComplete: " + activity__.binding.infoText.getText().toString());
        // The text is hidden before the activity callback runs, so the callback finds infoText
        // already gone.
        activity__.binding.infoText.setVisibility(View.GONE);
        activity__.onCountdownFinished();
    }
}
