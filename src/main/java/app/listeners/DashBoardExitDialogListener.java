/*
 * Finishes the dashboard activity. The dialog and the pressed button index are not examined, so
 * any button this is attached to closes the screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardExitDialogListener implements DialogInterface.OnClickListener {
    public final DashBoardActivity activity;

    public DashBoardExitDialogListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
