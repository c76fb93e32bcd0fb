/*
 * Runnable that finishes QuizPlayingActivity unless it is already finishing, so a late run does
 * not call finish again.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizFinishTask implements Runnable {
    public final QuizPlayingActivity activity;

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public QuizFinishTask(QuizPlayingActivity activity) {
        this.activity = activity;
    }
}
