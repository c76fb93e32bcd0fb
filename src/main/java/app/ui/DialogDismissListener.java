/*
 * Click handler that calls Y0(false, false) on the PredConfirmDialog it was built with.
 */
package app.ui;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final PredConfirmDialog fragment;

    public DialogDismissListener(PredConfirmDialog fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        fragment.Y0(false,false);
    }

}
