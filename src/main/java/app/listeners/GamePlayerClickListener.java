/*
 * Click handler that hides the game player's banner by calling updateBannerVisibility with false.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

public final class GamePlayerClickListener implements View.OnClickListener {
    private final GamePlayerActivity activity;

    public GamePlayerClickListener(GamePlayerActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.updateBannerVisibility(false);
    }
}
