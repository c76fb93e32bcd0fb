/*
 * Click handler that closes the fantasy player screen.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.FantasyPlayerActivity;

/**
 * Closes the fantasy player screen.
 */
public final class FantasyPlayerCloseListener implements View.OnClickListener {
    private final FantasyPlayerActivity activity;

    public FantasyPlayerCloseListener(FantasyPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishing returns the user to the screen beneath it on the back stack.
        activity.finish();
    }
}
