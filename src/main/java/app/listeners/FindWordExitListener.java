/*
 * Dialog button handler that cancels the dialog before finishing FindWordActivity, so the dialog
 * is not left attached to a window that is closing.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.FindWordActivity;

public final class FindWordExitListener implements DialogInterface.OnClickListener {
        public final FindWordActivity findWordActivity;

        public FindWordExitListener(FindWordActivity findWordActivity){
            this.findWordActivity=findWordActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which){
            dialog.cancel();
            findWordActivity.finish();
        }
    }
