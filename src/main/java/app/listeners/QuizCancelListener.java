/*
 * A dialog button handler that only cancels the dialog it belongs to. The stateless shared
 * INSTANCE can be reused for any quiz dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizCancelListener implements DialogInterface.OnClickListener {
    public static final QuizCancelListener INSTANCE = new QuizCancelListener();

    public QuizCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int AD = QuizPlayingActivity.DEFAULT_INDEX;
        dialog.cancel();
    }
}
