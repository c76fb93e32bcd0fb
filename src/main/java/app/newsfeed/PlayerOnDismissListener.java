/*
 * Runs when the video dialog is dismissed. It logs, then calls C(false) and Y() on the given z1,
 * printing and swallowing any Throwable so dismissal still completes.
 */
package app.newsfeed;

import android.content.DialogInterface;

import b.l.c.b.z1;
import timber.log.Timber;

public final class PlayerOnDismissListener implements DialogInterface.OnDismissListener {
    public final z1 player;

    public PlayerOnDismissListener(z1 player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            Timber.d("onDismiss()");
            player.C(false);
            player.Y();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
