/*
 * Intercepts keys on the category dialog. The back key starts the closing reveal animation for the
 * held dialog on API 21 and above, and it is consumed on every API level.
 */
package app.newsfeed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final NewsCategoryDialog fragment;
    public final Dialog dialog;

    public BackKeyListener(NewsCategoryDialog fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Build.VERSION.SDK_INT >= 21) {
                fragment.animateReveal(false, this.dialog);
            }
            // Returning true skips the dialog's own back handling. The event action is not
            // checked, so both the down and up events of one press reach this branch.
            handled = true;
        }
        return handled;
    }
}
