/*
 * Row click listener from BookmarkAdapter that toggles the fragment's bookmarkLayout. A visible
 * layout is collapsed and the activity panel is set hidden; otherwise it is expanded and the panel
 * set visible. The panel call casts fragment.s() to NewsfeedMainActivity, and a failure there is
 * only printed, so the layout still toggles.
 */
package app.newsfeed;

import android.view.View;

import app.util.AppUtils;
import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;

public final class ToggleDetailsListener implements View.OnClickListener {
    public final NewsfeedBookmarkFragment.BookmarkAdapter adapter;

    public ToggleDetailsListener(NewsfeedBookmarkFragment.BookmarkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        NewsfeedBookmarkFragment.BookmarkAdapter adapter = this.adapter;
        // Any visibility other than VISIBLE, either INVISIBLE or GONE, counts as hidden and leads
        // to expanding.
        if (adapter.fragment.binding.bookmarkLayout.getVisibility() == View.VISIBLE) {
            AppUtils.collapseView(adapter.fragment.binding.bookmarkLayout);
            try {
                ((NewsfeedMainActivity) adapter.fragment.s()).setPanelVisible(false);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.expandView(adapter.fragment.binding.bookmarkLayout);
            try {
                ((NewsfeedMainActivity) adapter.fragment.s()).setPanelVisible(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }


        }
    }
}
