/*
 * A dialog button handler that finishes the new-user screen it was built with. The clicked dialog
 * and the button index are not consulted.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.NewUserActivity;

public final class NewUserFinishListener implements DialogInterface.OnClickListener {
    private final NewUserActivity activity;

    public NewUserFinishListener(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.finish();
    }
}
