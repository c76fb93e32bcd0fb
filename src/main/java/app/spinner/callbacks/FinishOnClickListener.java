/*
 * Closes the spinner activity when the view it is attached to is clicked. The clicked view itself
 * is ignored.
 */
package app.spinner.callbacks;

import android.view.View;

import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public final class FinishOnClickListener implements android.view.View.OnClickListener {
    public final SpinnerActivity activity;

    public FinishOnClickListener(SpinnerActivity activity__) {
        this.activity = activity__;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.finish();
    }
}
