/*
 * When the search view closes, the search fragment's music adapter is refiltered with an empty
 * query. Returning false keeps SearchView's own close handling.
 */
package app.music.ads;

import androidx.appcompat.widget.SearchView;
import app.music.player.ui.fragment.SearchFragment;

public final class SearchFragmentCloseListener implements SearchView.OnCloseListener {
    public final SearchFragment fragment;

    @Override
    public final boolean onClose() {
        fragment.musicAdapter.getFilter().filter("");
        return false;
    }

    public SearchFragmentCloseListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
