/*
 * Delayed step, posted after an answer, that advances the quiz to its next question through the
 * option adapter's activity. It runs only while that activity is not finishing and its binding is
 * still set.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizRefreshTask implements Runnable {

    public final QuizPlayingActivity.OptionAdapter adapterListener;

    public QuizRefreshTask(QuizPlayingActivity.OptionAdapter adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public final void run() {
        QuizPlayingActivity.OptionAdapter l = this.adapterListener;
        if (!l.activity.isFinishing()) {
            QuizPlayingActivity that = l.activity;
            if (that.binding != null) {
                that.nextQuestion();
            }
        }
    }

}
