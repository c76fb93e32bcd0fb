/*
 * Runnable that moves the quiz screen to the question at a fixed position. It sets the content
 * alpha to zero, starts a fade of the second row to zero, and then calls showQuestion with that
 * position.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public final class QuizUpdateRunnable implements Runnable {
    public final QuizPlayingActivity activity;
    public final int position;

    @Override
    public final void run() {
        if (!activity.isFinishing() && activity.binding != null) {
            activity.setContentAlpha(0.0F);
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(activity.binding.secondRow);
            animation.alpha(0.0F);
            animation.start();
            try {
                // The state is checked again before showQuestion, and any exception there is
                // printed instead of propagating out of run.
                if (!activity.isFinishing() && activity.binding != null) {
                    activity.showQuestion(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public QuizUpdateRunnable(QuizPlayingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
