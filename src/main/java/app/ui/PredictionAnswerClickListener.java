/*
 * Sends the answer chosen in PredConfirmDialog to the prediction-answer URL and leaves the reply
 * to UserBalanceCallback.
 */
package app.ui;

import android.view.View;

import app.config.AppConstants;
import com.lanrilin.realcashgames.Model.PredQue;

public final class PredictionAnswerClickListener implements View.OnClickListener {
    public final PredConfirmDialog fragment;
    public final PredQue question;
    public final String answer;

    public PredictionAnswerClickListener(PredConfirmDialog fragment, PredQue question, String answer) {
        this.fragment = fragment;
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final void onClick(View v) {
        PredConfirmDialog fragment = this.fragment;
        PredQue question = this.question;
        String answer = this.answer;
        // textOne is disabled before the null check, so it stays disabled even when question is
        // null and no request is made.
        fragment.binding.textOne.setEnabled(false);
        if (question!=null) {
            String id = question.getId();
            b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.PREDICTION_ANSWER_URL);
            // question_id and answer are both added through f before a(...) hands over the
            // callback.
            request.f("question_id", id);
            request.f("answer", answer);
            request.a(new UserBalanceCallback(fragment,fragment.activity));
        }
    }

}
