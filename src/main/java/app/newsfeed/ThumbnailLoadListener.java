package app.newsfeed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualatix.music.core.model.NewsFeed;

/**
 * Glide request listener for a video news thumbnail.
 * When loading fails while the fragment still has its view,
 * a follow-up task is posted to a handler.
 */
public class ThumbnailLoadListener implements b.e.a.q.f_2 {
    public final NewsFeedFragment.NewsFeedAdapter adapter;
    public final NewsFeed feed;
    public final BaseViewHolder holder;

    public ThumbnailLoadListener(NewsFeedFragment.NewsFeedAdapter adapter, NewsFeed feed, BaseViewHolder holder) {
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }

    /**
     * Returning false lets Glide set the loaded thumbnail on the target as usual.
     */
    @Override
    public boolean h(Object obj, Object obj2, b.e.a.q.k.i_2 p2, b.e.a.m.a_2 p3, boolean p4) {
        Drawable image = (Drawable) obj;
        return false;
    }

    /**
     * On failure, a task is posted only while the fragment has a view. Returning false keeps
     * Glide's error placeholder.
     */
    @Override
    public boolean f(b.e.a.m.s.r p1, Object p2, b.e.a.q.k.i_2 p3, boolean p4) {
        if (adapter.fragment.T() && this.adapter.fragment.binding != null) {
            new Handler().post(new NewsCoverImageLoaderAlt(this, feed, holder));
        }
        return false;
    }
}
