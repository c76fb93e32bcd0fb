/*
 * Forwards the quiz-list response to QuizListFragment.onQuizzesLoaded, leaving the base failure
 * handling unchanged and the container untouched.
 */
package app.ui;

import android.app.Activity;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;

public class QuizListErrorCallback extends ProgressRequestCallback<ResList<Quiz>> {
    public final QuizListFragment fragment;

    public QuizListErrorCallback(final QuizListFragment fragment, final Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void e(d_2<ResList<Quiz>> response) {
        // Any Throwable from the handler is printed and dropped.
        try {
            QuizListFragment.onQuizzesLoaded(fragment, response);
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
