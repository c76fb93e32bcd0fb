/*
 * Stateless dialog button handler that cancels the dialog whichever button was pressed, so the
 * single shared INSTANCE can serve any number of dialogs.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = BannerFragment.DEFAULT_INDEX;
        dialog.cancel();
    }
}
