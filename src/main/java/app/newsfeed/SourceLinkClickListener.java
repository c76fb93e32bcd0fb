/*
 * Click listener that BookmarkAdapter attaches per row to the see-more button; it opens that
 * item's source link in a custom tab through the fragment's activity. A null or empty link does
 * nothing.
 */
package app.newsfeed;

import android.view.View;

import app.util.AppUtils;
import com.qualatix.music.core.model.NewsFeed;

import java.util.Objects;

public final class SourceLinkClickListener implements View.OnClickListener {
    public final NewsfeedBookmarkFragment.BookmarkAdapter adapter;
    public final NewsFeed feed;

    public SourceLinkClickListener(NewsfeedBookmarkFragment.BookmarkAdapter adapter, NewsFeed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public final void onClick(View view) {
        NewsfeedBookmarkFragment.BookmarkAdapter adapter = this.adapter;
        NewsFeed feed = this.feed;
        // A null adapter throws NullPointerException before the link is checked.
        Objects.requireNonNull(adapter);
        if (feed.getSourceLink() != null && feed.getSourceLink().length() > 0) {
            AppUtils.openInCustomTab(adapter.fragment.activity, feed.getSourceLink());
        }

    }
}
