package app.newsfeed;

import android.content.DialogInterface;

import b.l.c.b.z1;

/**
 * Counterpart to the dismiss listener: once the dialog is shown, it calls C(true) on the same z1.
 */
public final class PlayerOnShowListener implements DialogInterface.OnShowListener {
    public final z1 player;

    public PlayerOnShowListener(z1 player) {
        this.player = player;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        player.C(true);
    }
}
