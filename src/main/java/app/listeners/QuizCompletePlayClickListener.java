package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

/**
 * Plays the finished quiz again: the result screen closes and the quiz opens in the screen of its
 * type, as QuizItemClickListener opens the quizzes listed below it.
 */
public final class QuizCompletePlayClickListener implements View.OnClickListener {
    public final QuizCompleteActivity activity;

    public QuizCompletePlayClickListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        Quiz quiz = activity.result.getQ();
        if (quiz.getType() != null && quiz.getType().equalsIgnoreCase("PUZZLE")) {
            FindWordActivity.start2(activity.activity, quiz);
        } else {
            QuizPlayingActivity.startQuiz(activity.activity, quiz);
        }
    }
}
