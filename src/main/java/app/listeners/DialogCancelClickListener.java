/*
 * Click listener that cancels the dialog it was built with, whichever view it is attached to.
 */
package app.listeners;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final f.b.c.g_2 dialog;

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }

    public DialogCancelClickListener(f.b.c.g_2 dialog) {
        this.dialog = dialog;
    }
}
