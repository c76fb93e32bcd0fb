package app.music.ads;

import app.db.f0;

public final class RecentChangeListener implements f0 {
    public final SongListFragment fragment;

    @Override  // j.b.f0
    public final void a(Object it) {
        SongListFragment this_libraryChangeListener = this.fragment;
        p.a.a_2.a("addChangeListener(): by_recent");
        // Every change notification reloads the recent list; the value argument is ignored.
        this_libraryChangeListener.loadRecentSongs();
    }

    public RecentChangeListener(SongListFragment fragment) {
        this.fragment = fragment;
    }
}
