/*
 * Click handler that closes the score screen by finishing ScoreActivity.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.ScoreActivity;

public final class ScoreCloseListener implements View.OnClickListener {
    private final ScoreActivity activity;

    public ScoreCloseListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) { activity.finish(); }
}
