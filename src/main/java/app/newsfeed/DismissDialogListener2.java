/*
 * Closes the held AlertDialog on click. The video dialog uses it for its close button.
 */
package app.newsfeed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
