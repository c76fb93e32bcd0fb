/*
 * Handles the quiz-list request for QuizListFragment. Responses go to
 * QuizListFragment.onQuizzesLoaded. On failure the base error handling runs, and then the
 * fragment's container is made visible.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;

public class QuizListCallback2 extends ProgressRequestCallback<ResList<Quiz>> {
    public final QuizListFragment fragment;

    public QuizListCallback2(final QuizListFragment fragment, final Activity activity){
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<ResList<Quiz>> response) {
        super.b(response);
        if (fragment.T() && fragment.binding != null)
            fragment.binding.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void e(d_2<ResList<Quiz>> response) {
        // Exceptions from the fragment's handler are printed and swallowed, so they never reach
        // the request machinery.
        try {
            QuizListFragment.onQuizzesLoaded(fragment, response);
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
