/*
 * Change listener on f0 that reloads the song list fragment's recent songs each time it fires. It
 * logs with a by_recent tag and ignores the value passed in.
 */
package app.music.ads;

import app.db.f0;
import timber.log.Timber;

public final class RecentChangeListener implements f0 {
    public final SongListFragment fragment;

    @Override  // j.b.f0
    public final void a(Object it) {
        SongListFragment this_libraryChangeListener = this.fragment;
        Timber.d("addChangeListener(): by_recent");
        this_libraryChangeListener.loadRecentSongs();
    }

    public RecentChangeListener(SongListFragment fragment) {
        this.fragment = fragment;
    }
}
