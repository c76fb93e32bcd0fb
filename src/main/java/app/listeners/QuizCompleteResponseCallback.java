/*
 * Receives the quiz score reply. If the screen is open and response.c(), isSuccess and data all
 * hold, it stores the Skore as the activity's result and lets setupContent draw it. It shows
 * image6 when the reward is nonzero. Failures fall to ProgressRequestCallback, since no failure
 * override is declared here.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;

import b.p.a.i.d_2;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Skore;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;

import timber.log.Timber;

public class QuizCompleteResponseCallback extends ProgressRequestCallback<ResObject<Skore>> {

    public final QuizCompleteActivity quizCompleteActivity;

    public QuizCompleteResponseCallback(QuizCompleteActivity activity, Activity context) {
        super(context);
        this.quizCompleteActivity = activity;
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the parent's start handling.
        super.onStart();
    }

    @Override
    public void onSuccess(d_2<ResObject<Skore>> response) {
        try {
            if (!quizCompleteActivity.isFinishing() && quizCompleteActivity.binding != null && response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                quizCompleteActivity.result = response.a.getData();
                Timber.i(quizCompleteActivity.result.toString());

                QuizCompleteActivity.setupContent(quizCompleteActivity);
                try {
                    // The reward is a string. A null reward, or "0" in any letter case, leaves
                    // image6 as it was, while "10" shows it.
                    if (quizCompleteActivity.result != null && quizCompleteActivity.result.getReward() != null && !quizCompleteActivity.result.getReward().equalsIgnoreCase("0")) {
                        quizCompleteActivity.binding.image6.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            // Anything thrown is printed, so no error leaves the callback.
            throwable.printStackTrace();
        }
    }
}
