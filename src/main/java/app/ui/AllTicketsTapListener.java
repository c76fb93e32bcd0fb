package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.App;

/**
 * Ignores clicks unless isShowQuiz() is true, then opens the list of all quizzes, as
 * AllTicketsClickListener does.
 */
public final class AllTicketsTapListener implements View.OnClickListener {
    public final QuizDashboardFragment host;

    @Override
    public final void onClick(View view) {
        if (App.getInstance2().isShowQuiz()) {
            host.hostNavigator.showDialog(QuizListFragment.newInstance("-1", "All", ""));
        }
    }

    public AllTicketsTapListener(QuizDashboardFragment host) {
        this.host = host;
    }
}
