/*
 * Change listener on f0 that logs each notification and reloads the home fragment's recent files.
 * The delivered value is ignored, so every call triggers a full reload.
 */
package app.music.ads;

import app.db.f0;
import timber.log.Timber;

public final class PlaylistChangeListener implements f0 {
    public final MusicHomeFragment fragment;

    @Override  // j.b.f0
    public final void a(Object value) {
        MusicHomeFragment this_run = this.fragment;
        Timber.d("addChangeListener()");
        this_run.loadRecentFiles();
    }

    public PlaylistChangeListener(MusicHomeFragment fragment) {
        this.fragment = fragment;
    }
}
