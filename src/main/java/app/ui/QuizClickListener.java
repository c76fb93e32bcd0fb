/*
 * Click handler that asks the home fragment's homeCallback to show a new QuizDashboardFragment
 * under the nav_quiz id.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

public final class QuizClickListener implements View.OnClickListener {
    public final HomeFragment2 quizFragment;

    public QuizClickListener(HomeFragment2 quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment2 quizFragment = this.quizFragment;
        // Does nothing when homeCallback is null or the app instance's isShowQuiz() returns false.
        if (quizFragment.homeCallback!=null && App.getInstance2().isShowQuiz())
            quizFragment.homeCallback.showFragment(R.id.nav_quiz,new QuizDashboardFragment());

    }
}
