/*
 * Whenever a dialog it is registered on is shown, calls C(true) on the z1 held in the dialog
 * field.
 */
package app.newsfeed;

import android.content.DialogInterface;

import b.l.c.b.z1;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final z1 dialog;

    public DialogShowListener(z1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.C(true);
    }
}
