/*
 * Handles the encrypted quiz reply for FindWordActivity. The data string in the body is decrypted
 * with the key given at construction and parsed by Gson into a QuizEvent. Its questions go to the
 * activity, and its id is saved as QUIZ_ID. A countdown of 5 seconds with 1-second ticks then
 * starts.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.Model.QuizEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.google.gson.Gson;

import app.http.ApiResponse;
import app.net.AesCipher;
import app.net.ProgressRequestCallback;

public class QuizFetchCallback extends ProgressRequestCallback<ResObject<String>> {
    public final FindWordActivity findWordActivity;
    public final String key;

    public QuizFetchCallback(FindWordActivity activity, Activity baseActivity, String key) {
        super(baseActivity);
        this.findWordActivity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(ApiResponse<ResObject<String>> response) {

        if (findWordActivity.isFinishing() || findWordActivity.binding == null) {
            return;
        }

        // A null, failed or data-less reply returns here without starting the countdown, so the
        // screen stays as it was.
        if (response == null || !response.isSuccessful() || response.body.getData() == null) {
            return;
        }

        // The data is decrypted with the key before parsing; a failure here is printed and leaves
        // no questions, so the countdown ends on the no-question message and closes the screen.
        try {
            Gson gson = new Gson();
            QuizEvent event = gson.fromJson(AesCipher.decrypt(key, response.body.getData()), QuizEvent.class);

            findWordActivity.questions = event.getQuestions();

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(findWordActivity);
            int quizId = event.getId();
            pref.edit().putInt("QUIZ_ID", quizId).apply();
            findWordActivity.setProgressAlpha(1f);
            // The label starts at 5 seconds to match the 5000 ms timer below, which then updates
            // it on each tick.
            findWordActivity.binding.textOne.setText(findWordActivity.getResources().getString(R.string.quiz_start_tag) + " 5 seconds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The countdown is started even when decoding failed, so that case still reaches the
        // timer's finish handling.
        new QuizCountdownTimer(findWordActivity, 5000, 1000).start();
    }
}
