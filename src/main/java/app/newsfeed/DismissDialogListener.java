/*
 * Calls dismiss() on the stored g_2 whenever any view carrying this listener is clicked.
 */
package app.newsfeed;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final f.b.c.g_2 dialog;

    public DismissDialogListener(f.b.c.g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
