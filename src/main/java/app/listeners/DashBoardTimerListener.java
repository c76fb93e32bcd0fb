package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

import timber.log.Timber;

/**
 * Puts the formatted countdown into the spinner timer while the activity is alive and bound.
 */
public final class DashBoardTimerListener implements j.a.k.b_2 {
    public final DashBoardActivity activity;

    @Override
    public final void a(Object value) {
        // A value that is not a Long throws ClassCastException here.
        Long seconds = (Long) value;
        if (!activity.isFinishing() && activity.binding != null) {
            // The value is scaled by 1000 before formatting; for example 90 becomes 90000.
            activity.binding.spinnerTimer.setText(app.dialog.util.time.format.TimeFormatter.format(seconds.longValue() * 1000L));
            Timber.d("Spinner: " + activity.binding.spinnerTimer.getText().toString());
        }
    }

    public DashBoardTimerListener(DashBoardActivity activity) {
        this.activity = activity;
    }
}
