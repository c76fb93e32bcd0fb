/*
 * Close button for the winners screen. It finishes the activity, and the overridePendingTransition
 * call right after finish() sets the fade-in and fade-out animations for the closing transition.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.WinnersActivity;

public final class WinnersCloseClickListener implements View.OnClickListener {
    public final WinnersActivity activity;

    public WinnersCloseClickListener(WinnersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
