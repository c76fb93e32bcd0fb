/*
 * Dialog button handler that sends the dashboard user on to rate the app; the button index is
 * ignored, so every button it is attached to does the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardDialogClickListener implements DialogInterface.OnClickListener {

    public final DashBoardActivity activity;

    public DashBoardDialogClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashBoardActivity that = this.activity;
        that.rateApp(that);
    }

}
