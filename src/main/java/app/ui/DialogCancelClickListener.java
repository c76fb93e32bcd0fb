/*
 * Calls cancel() on the dialog passed to the constructor when the attached view is clicked.
 */
package app.ui;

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
