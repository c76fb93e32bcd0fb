/*
 * Handles a tap on one quiz row. It maps the tapped row back to its Quiz, picks a destination from
 * the quiz type, then logs a Firebase "level_start" event. The fragment, its host and its activity
 * are all reached through the adapter's fragment field.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Quiz;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import app.util.AppUtils;
import timber.log.Timber;

public final class QuizItemClickListener implements View.OnClickListener {

    public final BaseViewHolder holder;

    public final QuizListFragment.QuizAdapter adapter;

    public QuizItemClickListener(QuizListFragment.QuizAdapter quizAdapter, BaseViewHolder viewHolder) {
        this.adapter = quizAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        try {
            QuizListFragment fragment = adapter.fragment;
            MoPubRecyclerAdapter moPubAdapter;
            int clickedPos;
            // with MoPub native ads mixed in, map the adapter position back to the quiz position
            if (fragment.moPubEnabled && (moPubAdapter = fragment.moPubAdapter) != null) {
                // When MoPub ads are mixed in, adapter positions count ad rows too. For example,
                // with one ad at adapter position 2, tapping adapter position 3 maps to quiz
                // position 2.
                clickedPos = moPubAdapter.getOriginalPosition(holder.getAdapterPosition());
            } else {
                clickedPos = holder.getAdapterPosition();
            }
            Timber.d("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + holder.getAdapterPosition());
            // The mapped position indexes the quiz adapter's own item list, so it must not be the
            // raw position when ads are present.
            Quiz quiz = (Quiz) adapter.getItem(clickedPos);
            // Type matching ignores case, so "ad" and "Ad" also open the custom tab. The type is
            // checked in the order AD, S, R, PUZZLE. A null type, or any other type, falls through
            // to a normal quiz.
            if (quiz.getType() != null && quiz.getType().equalsIgnoreCase("AD")) {
                // For ad rows, quizImage holds the address to open, not an image.
                AppUtils.openInCustomTab(fragment.activity, quiz.getQuizImage());
            } else if (quiz.getType() != null && quiz.getType().equalsIgnoreCase("S")) {
                fragment.host.showFragment(R.id.nav_scratchcard, WithdrawFragment.newInstance(1));
            } else if (quiz.getType() != null && quiz.getType().equalsIgnoreCase("R")) {
                fragment.host.showFragment(R.id.nav_refer, BannerFragment.newInstance(false));
            } else if (quiz.getType() != null && quiz.getType().length() > 0
                    && quiz.getType().equalsIgnoreCase("PUZZLE")) {
                FindWordActivity.start2(fragment.activity, quiz);
            } else {
                QuizPlayingActivity.startQuiz(fragment.activity, quiz);
            }
            // Analytics has its own try, so a missing user or a logging error cannot undo the
            // navigation that has already started.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", App.getInstance2().getUser2().getMobile());
                bundle.putString("item_name", quiz.getQuizName());
                bundle.putString("content_type", "Quiz");
                FirebaseAnalytics.getInstance(fragment.activity).logEvent("level_start", bundle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
