/*
 * Loads a feed item's source image into the row's cover ImageView when run. It builds a request
 * through b_2.e with the activity reached via the listener's adapter and applies q with m_2.b_4
 * and a new j_2. It then sets L, passes resource 2131231094 to both i and e, and targets the view
 * with A.
 */
package app.newsfeed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.qualatix.music.core.model.NewsFeed;

import app.util.AppUtils;

public final class NewsCoverImageLoader implements Runnable {
    public final CoverLoadListener fragment;
    public final NewsFeed feed;
    public final BaseViewHolder holder;

    public NewsCoverImageLoader(CoverLoadListener fragment, NewsFeed feed, BaseViewHolder holder) {
        this.fragment = fragment;
        this.feed = feed;
        this.holder = holder;
    }

    @Override
    public void run() {
        // The feed's source image path passes through AppUtils.toAbsoluteUrl before being
        // requested.
        b.e.a.q.a_2 request = b.e.a.b_2.e(fragment.adapter.fragment.activity).p(AppUtils.toAbsoluteUrl(feed.getSourceImage()));
        b.e.a.q.a_2 options = request.q(b.e.a.m.u.c.m_2.b_4, new b.e.a.m.u.c.j_2());
        options.L = true;
        ((b.e.a.h_2) ((b.e.a.h_2) ((b.e.a.h_2) options).i(2131231094)).e(2131231094)).A((ImageView) holder.getView(R.id.cover));
    }
}
