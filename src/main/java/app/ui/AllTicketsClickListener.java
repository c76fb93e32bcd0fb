package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.App;

public final class AllTicketsClickListener implements View.OnClickListener {
    public final QuizDashboardFragment host;

    @Override
    public final void onClick(View view) {
        // Clicks are ignored unless isShowQuiz() is true. Otherwise it opens the quiz list
        // dialog with "-1" and "All".
        if (App.getInstance2().isShowQuiz()) {
            host.hostNavigator.showDialog(QuizListFragment.newInstance("-1", "All", ""));
        }
    }

    public AllTicketsClickListener(QuizDashboardFragment host) {
        this.host = host;
    }
}
