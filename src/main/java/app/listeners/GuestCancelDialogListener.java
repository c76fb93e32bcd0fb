/*
 * Shared dialog button listener that cancels the dialog it was clicked in, whichever button was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class GuestCancelDialogListener implements DialogInterface.OnClickListener {
    public static final GuestCancelDialogListener INSTANCE = new GuestCancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which){
        dialog.cancel();
    }
}
