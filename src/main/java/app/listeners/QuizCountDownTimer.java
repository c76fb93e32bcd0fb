/*
 * Quiz countdown for QuizPlayingActivity, active only while the activity is alive and bound. Each
 * tick writes the seconds left into label1. On finish it shows 0 seconds, calls resetWaCa and adds
 * an Answer("N") per question to progressAdapter through e. It also feeds each non-empty getPp()
 * URL into b.e.a.b_2.e(...).p(...).E(), refreshes the last progress item, moves to the next
 * question and cancels itself.
 */
package app.listeners;

import android.os.CountDownTimer;

import app.util.AppUtils;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.Model.Question;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public class QuizCountDownTimer extends CountDownTimer {

    public final QuizPlayingActivity activity;

    public QuizCountDownTimer(final QuizPlayingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        if (!activity.isFinishing() && activity.binding != null) {
            // Whole seconds rounded up, so the label never reads 0 before onFinish. For example,
            // 2,400 ms shows 3 seconds, 5,000 ms shows 5 and 999 ms shows 1.
            activity.binding.label1.setText(activity.getString(R.string.quiz_start_tag).concat(
                    new StringBuilder(" ").append((l + 999) / 1000).append(" seconds").toString()
            ));
        }
    }

    @Override
    public void onFinish() {
        if (!activity.isFinishing() && activity.binding != null) {
            // The 0 is written explicitly, since the last onTick shows at least 1 second.
            activity.binding.label1.setText(activity.getString(R.string.quiz_start_tag).concat(" 0 seconds"));
            App.getInstance2().resetWaCa();
            for (Question question : activity.questions) {
                try {
                    // Each question gets one Answer("N"), so a 10-question list adds 10 entries.
                    // An exception for one question is swallowed and the loop moves on.
                    activity.progressAdapter.e(new Answer("N"));
                    // A null getPp() throws here and is swallowed, after that question's Answer
                    // has already been added.
                    if (question.getPp().length() != 0) {
                        b.e.a.b_2.e(activity.activity).p(AppUtils.toAbsoluteUrl(question.getPp())).E();
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                // Only position questions.size() - 1 is notified; an adapter exception is printed
                // and the quiz still advances.
                activity.progressAdapter.notifyItemChanged(activity.questions.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.nextQuestion();
            // cancel() runs after nextQuestion, and only on the alive-and-bound path.
            cancel();
        }
    }
}
