/*
 * Switches QuizListFragment between layoutMode 0 and 1 on each click. It then rebuilds the layout
 * manager, clears recycled holders, refreshes the adapter and schedules ScaleUpRunnable after 500
 * ms. Finally it logs the new mode to Firebase as a "select_content" event.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ViewToggleListener implements View.OnClickListener {
    public final QuizListFragment fragment;

    public ViewToggleListener(QuizListFragment quizListFragment) {
        this.fragment = quizListFragment;
    }

    @Override
    public final void onClick(View view) {
        QuizListFragment quizListFragment = this.fragment;
        // 0 = list view, 1 = grid view
        quizListFragment.layoutMode = quizListFragment.layoutMode == 0 ? 1 : 0;
        quizListFragment.updateLayoutManager();
        try {
            // Clearing the pool drops holders built for the previous layout, so they are not
            // reused after the switch. A failure here is printed and the toggle continues.
            quizListFragment.binding.fastList.getRecycledViewPool().clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        quizListFragment.quizAdapter.notifyDataSetChanged();
        quizListFragment.binding.container.postDelayed(new ScaleUpRunnable(quizListFragment), 500L);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", "Quiz");
            // The value is read after the toggle, so it reports the new mode: "list view " with a
            // trailing space for 0, "grid view" for 1.
            bundle.putString("content", quizListFragment.layoutMode == 0 ? "list view " : "grid view");
            bundle.putString("content_type", "toggle list");
            FirebaseAnalytics.getInstance(quizListFragment.activity).a("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
