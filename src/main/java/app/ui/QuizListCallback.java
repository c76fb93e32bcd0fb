/*
 * Handles the quiz-list response for QuizDashboardFragment's newly added section. A successful
 * response with quizzes makes emptyLayout visible and binds up to ten of them through
 * newlyAddedAdapter on recycler. An empty list, a failed check or a null response hides
 * emptyLayout instead. Any throwable in the handler is caught and printed.
 */
package app.ui;

import android.view.View;
import android.app.Activity;

import app.net.ProgressRequestCallback;
import app.ui.binding.GamesListBinding;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.Model.ResList;

import java.util.List;

public class QuizListCallback extends ProgressRequestCallback<ResList<Quiz>> {
    public final QuizDashboardFragment fragment;

    public QuizListCallback(QuizDashboardFragment quizDashboardFragment, Activity activity) {
        super(activity);
        this.fragment = quizDashboardFragment;
    }

    @Override
    public void e(b.p.a.i.d_2<ResList<Quiz>> apiResponse) {
        try {
            // Every condition must hold: T() true, binding non-null, the response non-null, c()
            // true and a.getData() non-null. Otherwise the else branch runs.
            if (this.fragment.T() && this.fragment.binding != null && apiResponse != null && apiResponse.c() && apiResponse.a.getData() != null) {
                List<Quiz> list = apiResponse.a.getData();
                if (list.size() > 0) {
                    this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    // at most ten entries
                    this.fragment.newlyAddedAdapter.f(list.subList(0, Math.min(list.size(), 10)));
                    this.fragment.newlyAddedAdapter.r = true;
                    this.fragment.newlyAddedAdapter.w = this.fragment;
                    // The adapter is attached only after its data and fields are set, so recycler
                    // binds with them in place.
                    this.fragment.binding.recycler.setAdapter(this.fragment.newlyAddedAdapter);
                } else {
                    this.fragment.binding.emptyLayout.setVisibility(View.GONE);
                }
            } else if (this.fragment.T()) {
                GamesListBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
