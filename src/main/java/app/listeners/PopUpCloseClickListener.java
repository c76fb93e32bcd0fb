/*
 * Click handler that closes the pop-up slider activity it was built with, whichever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.PopUpSliderActivity;

public final class PopUpCloseClickListener implements View.OnClickListener {
    public final PopUpSliderActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public PopUpCloseClickListener(PopUpSliderActivity activity) {
        this.activity = activity;
    }
}
