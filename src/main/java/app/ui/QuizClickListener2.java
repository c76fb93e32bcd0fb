/*
 * Opens the quiz in a clicked row of the newly added list and logs a level_start event. The quiz
 * type decides the screen. PUZZLE, in any letter case, goes to FindWordActivity. Anything else,
 * including a null or empty type, goes to QuizPlayingActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import app.ui.QuizDashboardFragment.NewlyAddedAdapter;

public final class QuizClickListener2 implements View.OnClickListener {
    public final NewlyAddedAdapter owner;
    public final BaseViewHolder holder;

    public QuizClickListener2(NewlyAddedAdapter callback, BaseViewHolder holder) {
        this.owner = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        NewlyAddedAdapter callback = owner;
        RecyclerView.ViewHolder holder = this.holder;
        Objects.requireNonNull(callback);
        // The quiz is read at click time through the holder's current adapter position, so a row
        // that has moved since binding still opens its own quiz.
        Quiz quiz = (Quiz) callback.l(holder.getAdapterPosition());
        if (quiz.getType() == null || quiz.getType().length() <= 0 || !quiz.getType().equalsIgnoreCase("PUZZLE")) {
            QuizPlayingActivity.startQuiz(callback.fragment.activity, quiz);
        } else {
            FindWordActivity.start2(callback.fragment.activity, quiz);
        }
        try {
            Bundle extras = new Bundle();
            // The event carries the user's mobile number as item id, along with the quiz name. A
            // failure such as a missing user is caught, after the quiz screen has already been
            // started.
            extras.putString(FirebaseAnalytics.Param.ITEM_ID, App.getInstance2().getUser2().getMobile());
            extras.putString(FirebaseAnalytics.Param.ITEM_NAME, quiz.getQuizName());
            extras.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
            FirebaseAnalytics.getInstance(callback.fragment.activity).a("level_start", extras);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
