/*
 * Keeps the activity, a sector index and a label for the wheel. WheelCompleteRunnable casts the
 * wheel's listener to this type to reach the activity.
 */
package app.spinner.callbacks;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;

public class WheelResultHandler implements LuckyWheelView.WheelListener {
    public final SpinnerActivity activity;
    public final int index;
    public final String label;

    public WheelResultHandler(SpinnerActivity activity__, int id, String label__) {
        activity = activity__;
        index = id;
        label = label__;
    }
}
