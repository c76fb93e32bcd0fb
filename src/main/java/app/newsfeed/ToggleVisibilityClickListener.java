/*
 * Toggles the fragment's bookmark layout on click. A visible layout is collapsed and a hidden one
 * expanded, and the hosting NewsfeedMainActivity is told the matching panel visibility.
 */
package app.newsfeed;

import android.view.View;

import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;

import app.util.AppUtils;

public final class ToggleVisibilityClickListener implements View.OnClickListener {

    public final NewsFeedFragment.NewsFeedAdapter adapter;

    public ToggleVisibilityClickListener(NewsFeedFragment.NewsFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE and GONE both count as hidden, so either leads to expanding.
        if (adapter.fragment.binding.bookmarkLayout.getVisibility() == View.VISIBLE) {
            AppUtils.collapseView(adapter.fragment.binding.bookmarkLayout);
            // The cast fails if the fragment's activity is not a NewsfeedMainActivity. The error
            // is printed, and the view change already applied stays.
            try {
                ((NewsfeedMainActivity) adapter.fragment.activity).setPanelVisible(false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            AppUtils.expandView(adapter.fragment.binding.bookmarkLayout);
            try {
                ((NewsfeedMainActivity) adapter.fragment.activity).setPanelVisible(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
