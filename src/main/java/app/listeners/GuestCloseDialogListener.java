/*
 * Dialog button listener that finishes the guest game player activity and ignores which button was
 * pressed; it does not dismiss the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.GamePlayerGuestActivity;

public final class GuestCloseDialogListener implements DialogInterface.OnClickListener {
    
    public GuestCloseDialogListener(GamePlayerGuestActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog,int i){
        activity.finish();
    }
    public final GamePlayerGuestActivity activity;
}
