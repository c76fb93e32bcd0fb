/*
 * When the first animation ends, runs a second one over the title and reward views of the
 * quiz-complete screen. The new set is stored as secondAnimatorSet so the activity can reach it.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.DetailScreenBinding;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;

import java.util.Arrays;
import java.util.List;

public final class QuizCompleteAnimationListener implements g.a.a.a.p_2 {
    public final QuizCompleteActivity activity;

    public QuizCompleteAnimationListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(boolean finished) {
        if (!activity.isFinishing()) {
            DetailScreenBinding binding = activity.binding;
            if (binding != null) {
                List<View> views = Arrays.asList(new View[]{binding.titleView, binding.rewardView});
                // Both views are passed to t with 500L. QuizCompleteAnimationEndListener is
                // wrapped with the animator in q_2 and added as a listener on h().
                g.a.a.a.n_2 animator = (g.a.a.a.n_2) new g.a.a.a.n_2().t(views, 500L);
                QuizCompleteAnimationEndListener endListener = new QuizCompleteAnimationEndListener(activity);
                animator.h().addListener(new g.a.a.a.q_2(animator, endListener));
                // The result of u(0) replaces secondAnimatorSet before p() is called on it.
                activity.secondAnimatorSet = (g.a.a.a.n_2) animator.u(0);
                activity.secondAnimatorSet.p();
            }
        }
    }
}
