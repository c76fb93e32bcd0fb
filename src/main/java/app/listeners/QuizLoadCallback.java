package app.listeners;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.Model.QuizEvent;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.google.gson.Gson;

import app.http.ApiResponse;
import app.net.AesCipher;
import app.net.ProgressRequestCallback;

/**
 * Receives a quiz's questions, encrypted with key, for QuizPlayingActivity. The round's id is kept
 * as QUIZ_ID for the answer; the questions, still null when they don't decrypt, are the
 * activity's and go to onQuestionsReady.
 */
public class QuizLoadCallback extends ProgressRequestCallback<ResObject<String>> {
    public final QuizPlayingActivity activity;
    public final String key;

    public QuizLoadCallback(QuizPlayingActivity activity, Activity baseActivity, String key) {
        super(baseActivity);
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSuccess(ApiResponse<ResObject<String>> response) {
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        if (response == null || !response.isSuccessful() || response.body.getData() == null) {
            return;
        }
        try {
            QuizEvent event = new Gson().fromJson(AesCipher.decrypt(key, response.body.getData()), QuizEvent.class);
            activity.questions = event.getQuestions();
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("QUIZ_ID", event.getId()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        QuizPlayingActivity.onQuestionsReady(activity, activity.questions);
    }
}
