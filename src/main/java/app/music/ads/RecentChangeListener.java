package app.music.ads;

import app.db.f0;

public final class RecentChangeListener implements f0 {
    public final LibraryFragment fragment;

    @Override  // j.b.f0
    public final void a(Object it) {
        LibraryFragment this_libraryChangeListener = this.fragment;
        p.a.a_2.a("addChangeListener(): by_recent");
        // Every change notification reloads the recent list; the value argument is ignored.
        this_libraryChangeListener.refreshRecent();
    }

    public RecentChangeListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
