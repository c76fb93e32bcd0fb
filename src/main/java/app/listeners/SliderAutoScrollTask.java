/*
 * Runnable that steps the dashboard's action slider through the given list, using
 * activity.spinnerSeconds as the index and then calling startActionSliderTimer for the next tick.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.Slider;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import java.util.List;

public class SliderAutoScrollTask implements Runnable {
    public final DashBoardActivity activity;
    public final List sliders;

    public SliderAutoScrollTask(DashBoardActivity activity, List sliders) {
        this.activity = activity;
        this.sliders = sliders;
    }

    @Override
    public void run() {
        if (sliders.size() > activity.spinnerSeconds) {
            activity.loadActionSlider((Slider) sliders.get(activity.spinnerSeconds));
        }
        // The index runs from 0 to size: with 3 sliders it loads items 0, 1 and 2, then at 3 loads
        // nothing and resets to 0.
        if (activity.spinnerSeconds >= sliders.size()) {
            activity.spinnerSeconds = 0;
        } else {
            activity.spinnerSeconds++;
        }
        activity.startActionSliderTimer();
    }
}
