/*
 * On each click, switches the QuizDashboardFragment topic list between its two layout modes. It
 * rebinds every item, animates the button, and logs the chosen mode as a Firebase Analytics
 * select_content event.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ToggleListClickListener implements View.OnClickListener {
    public final QuizDashboardFragment listFragment;

    @Override
    public final void onClick(View v) {
        final QuizDashboardFragment listFragment = this.listFragment;
        // The button shrinks over 400 ms. ScaleAnimRunnable is posted at 500 ms, after the
        // animation has ended.
        listFragment.binding.fab.animate().scaleX(0.0f).scaleY(0.0f).setDuration(400L).start();
        // layoutMode alternates between 0 and 1. It must change before updateLayoutManager, which
        // works from the new value.
        listFragment.layoutMode = listFragment.layoutMode == 0 ? 1 : 0;
        listFragment.updateLayoutManager();
        try {
            // Pooled item views were built for the old layout. Clearing the pool lets
            // notifyDataSetChanged bind fresh ones.
            listFragment.binding.fastList.getRecycledViewPool().clear();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        listFragment.topicAdapter.notifyDataSetChanged();
        listFragment.binding.fab.postDelayed(new ScaleAnimRunnable(listFragment), 500L);
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("item_id", "TOPIC");
            // The label names the mode just switched to, with 0 reported as list view.
            bundle.putString("content", (listFragment.layoutMode == 0) ? "list view " : "grid view");
            bundle.putString("content_type", "toggle list");
            FirebaseAnalytics.getInstance(listFragment.activity).a("select_content", bundle);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ToggleListClickListener(final QuizDashboardFragment listFragment) {
        this.listFragment = listFragment;
    }
}
