/*
 * A dialog button handler for leaving a quiz. It cancels the dialog first and then finishes the
 * quiz screen it was built with.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

import java.util.Objects;

public final class QuizExitListener implements DialogInterface.OnClickListener {
    private final QuizPlayingActivity activity;

    public QuizExitListener(QuizPlayingActivity quizPlayingActivity) {
        this.activity = quizPlayingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QuizPlayingActivity activity = this.activity;
        // A null activity throws here, before the dialog is cancelled or anything is finished.
        Objects.requireNonNull(activity);
        dialog.cancel();
        activity.finish();
    }
}
