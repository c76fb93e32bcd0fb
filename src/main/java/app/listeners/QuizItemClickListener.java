/*
 * Item click listener for the quiz list on the quiz complete screen. It finishes the screen, then
 * reads the Quiz at the clicked index from the adapter's p_3 list. Type PUZZLE, in any letter
 * case, opens FindWordActivity; any other type, or none, opens QuizPlayingActivity.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizItemClickListener implements b.f.a.a.a.d.c {
    public final QuizCompleteActivity activity;

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int index) {
        final QuizCompleteActivity qca = this.activity;
        // finish() comes first, so the screen closes even if reading the quiz throws; qca.activity
        // is still used as the context afterwards.
        qca.finish();
        try {
            final Quiz quiz = (Quiz) adapter.p_3.get(index);
            // A null or empty type goes to the quiz player; for example "puzzle" opens
            // FindWordActivity, while "" opens QuizPlayingActivity.
            if (quiz.getType() != null && quiz.getType().length() > 0 && quiz.getType().equalsIgnoreCase("PUZZLE")) {
                FindWordActivity.start2(qca.activity, quiz);
            } else {
                QuizPlayingActivity.startQuiz(qca.activity, quiz);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QuizItemClickListener(QuizCompleteActivity activity) {
        this.activity = activity;
    }
}
