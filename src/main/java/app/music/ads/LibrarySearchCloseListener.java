/*
 * Closing the library search view resets the song adapter's filter with an empty query. Returning
 * false lets SearchView carry out its own close handling.
 */
package app.music.ads;

import androidx.appcompat.widget.SearchView;

public final class LibrarySearchCloseListener implements SearchView.OnCloseListener {
    public final SongListFragment fragment;

    @Override
    public final boolean onClose() {
        fragment.songAdapter.getFilter().filter("");
        return false;
    }

    public LibrarySearchCloseListener(SongListFragment fragment) {
        this.fragment = fragment;
    }
}
