/*
 * Click listener that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import b.l.c.f.i.d_2;

public final class DismissClickListener implements View.OnClickListener {
    public final d_2 dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(d_2 bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }
}
