/*
 * Callback that, when a() receives a f.x.a.b_2, sets the now-playing visualizer's colour to the
 * value this_run.a returns when given the music_bg_grey colour resolved against v().
 */
package app.music.ads;

import com.lanrilin.realcashgames.R;
import app.music.player.ui.nowplaying.NowPlayingFragment;

public final class AlbumColorUpdater implements f.x.a.b_2.d_2 {
    public final NowPlayingFragment.NowPlayingHolder holder;

    @Override  // f.x.a.b_2.d_2
    public final void a(f.x.a.b_2 this_run) {
        NowPlayingFragment.NowPlayingHolder this_with = this.holder;
        // The fragment checks come first, and views is tested separately before the visualizer is
        // reached. If any check fails, the colour stays as it was.
        if (this_with.fragment.v() != null && this_with.fragment.T()) {
            NowPlayingFragment fragment = this_with.fragment;
            if (fragment.views != null) {
                int defaultColor = this_run.a(f.j.d.a_2.b(fragment.v(), R.color.music_bg_grey));
                this_with.fragment.views.visualizer.setColor(defaultColor);
            }
        }
    }

    public AlbumColorUpdater(NowPlayingFragment.NowPlayingHolder holder) {
        this.holder = holder;
    }
}
