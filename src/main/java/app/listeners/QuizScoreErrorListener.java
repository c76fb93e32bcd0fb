/*
 * Error handler for QuizPlayingActivity that resets label3 to "0" for any error value, with no
 * isFinishing or binding check.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizScoreErrorListener implements j.a.k.b_2 {
    public final QuizPlayingActivity activity;

    @Override
    public final void a(Object error) {
        activity.binding.label3.setText("0");
    }

    public QuizScoreErrorListener(QuizPlayingActivity activity) {
        this.activity = activity;
    }
}
