/*
 * Opens a feed item's source link through AppUtils.openInCustomTab, using the fragment's activity,
 * when the row is clicked. A null or empty link makes the click do nothing.
 */
package app.newsfeed;

import android.view.View;

import com.qualatix.music.core.model.NewsFeed;

import app.util.AppUtils;

public final class SourceLinkClickListener2 implements View.OnClickListener {
    public final NewsFeedFragment.NewsFeedAdapter adapter;
    public final NewsFeed feed;

    public SourceLinkClickListener2(NewsFeedFragment.NewsFeedAdapter adapter, NewsFeed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        if (feed.getSourceLink() != null && feed.getSourceLink().length() > 0) {
            AppUtils.openInCustomTab(adapter.fragment.activity, feed.getSourceLink());
        }
    }
}
