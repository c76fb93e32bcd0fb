/*
 * Completable action that calls nextQuestion on the QuizPlayingActivity it holds when it runs.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

import app.rx.CompletableAction;

public final class QuizStartRunnable implements CompletableAction {
    public final QuizPlayingActivity activity;

    @Override
    public final void run() {
        activity.nextQuestion();
    }

    public QuizStartRunnable(QuizPlayingActivity activity) {
        this.activity = activity;
    }
}
