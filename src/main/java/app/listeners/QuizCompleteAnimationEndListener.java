package app.listeners;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;

/**
 * The end of the result screen's last animation, of its title and reward views: nothing follows
 * it.
 */
public final class QuizCompleteAnimationEndListener implements g.a.a.a.p_2 {
    public final QuizCompleteActivity activity;

    public QuizCompleteAnimationEndListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(boolean finished) {
    }
}
