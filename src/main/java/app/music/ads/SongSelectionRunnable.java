/*
 * Runnable that plays one chosen song through MusicPlayerManager.playRadioItem, then notifies the
 * search adapter so every row redraws against the new playback state.
 */
package app.music.ads;

import app.main.playback.MusicPlayerManager;
import com.qualatix.music.core.model.MusicItem;
import app.music.player.ui.fragment.SearchFragment;

public final class SongSelectionRunnable implements Runnable {
    public final MusicItem song;
    public final SearchFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SearchFragment this_songSelected = this.fragment;
        MusicItem it = this.song;
        // The song and fragment are fixed at construction. If T() fails or binding is null when
        // this runs, the song is not played at all.
        if (this_songSelected.T() && this_songSelected.binding != null) {
            MusicPlayerManager.getInstance().playRadioItem(it);
            this_songSelected.musicAdapter.notifyDataSetChanged();
        }
    }

    public SongSelectionRunnable(SearchFragment fragment, MusicItem song) {
        this.fragment = fragment;
        this.song = song;
    }
}
