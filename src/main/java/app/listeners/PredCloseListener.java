/*
 * Click listener that finishes the prediction activity; the clicked view is ignored, so any view
 * it is set on closes the screen.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.PredActivity;

public final class PredCloseListener implements View.OnClickListener {
    public PredCloseListener(PredActivity predActivity)
    {
        this.activity = predActivity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }

    public final PredActivity activity;

}
