/*
 * Stateless dialog button listener that cancels whichever dialog reports the click, so one
 * INSTANCE can be shared across dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

public final class FindWordCancelListener implements DialogInterface.OnClickListener {
    public static final FindWordCancelListener INSTANCE = new FindWordCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
