/*
 * Back button handler for the game player screen. It stops the web view's current load first, then
 * runs the activity's normal back handling.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

public final class GamePlayerBackClickListener implements View.OnClickListener {
    public final GamePlayerActivity gameActivity;

    @Override
    public final void onClick(View view) {
        gameActivity.binding.webView.stopLoading();
        gameActivity.onBackPressed();
    }

    public GamePlayerBackClickListener(GamePlayerActivity gameActivity) {
        this.gameActivity = gameActivity;
    }
}
