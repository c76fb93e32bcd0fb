/*
 * Once the dialog passed to the constructor is shown, calls setState(3) on the object that
 * dialog.f() returns.
 */
package app.ui;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final b.l.c.f.i.d_2 dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.f().setState(3);
    }

    public BottomSheetShowListener(b.l.c.f.i.d_2 dialog) {
        this.dialog = dialog;
    }
}
