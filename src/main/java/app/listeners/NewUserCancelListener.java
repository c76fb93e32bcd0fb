/*
 * A dialog button handler that only cancels the dialog it belongs to. Because it holds no state,
 * the shared INSTANCE can serve any caller.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.NewUserActivity;

public final class NewUserCancelListener implements DialogInterface.OnClickListener {
    public static final NewUserCancelListener INSTANCE = new NewUserCancelListener();

    public NewUserCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int AD = NewUserActivity.AD;
        dialog.cancel();
    }
}
