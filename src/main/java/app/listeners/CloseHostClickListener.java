/*
 * Click handler that ends the game player screen held by a GamePlayerEventCallback, reached
 * through that host's gamePlayerActivity field.
 */
package app.listeners;

import android.view.View;

public final class CloseHostClickListener implements View.OnClickListener {
    public final GamePlayerEventCallback host;

    @Override
    public final void onClick(View view) {
        // Closes the host's gamePlayerActivity, whichever view was clicked.
        host.gamePlayerActivity.finish();
    }

    public CloseHostClickListener(GamePlayerEventCallback host) {
        this.host = host;
    }
}
