// Stand-in for ExoPlayer's ExoPlayerImpl under its minified name b.l.c.b.u0: the calls that the
// code makes on the player inside a SimpleExoPlayer, handed on to the SimpleExoPlayer.
package b.l.c.b;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class u0 {
    private final SimpleExoPlayer player;

    u0(SimpleExoPlayer player) {
        this.player = player;
    }

    /** setMediaSources(sources, resetPosition) */
    public void b0(List<? extends Supplier<MediaSource>> sources, boolean resetPosition) {
        List<MediaSource> mediaSources = new ArrayList<>();
        for (Supplier<MediaSource> source : sources) {
            mediaSources.add(source.get());
        }
        player.setMediaSources(mediaSources, resetPosition);
    }

    /** setShuffleModeEnabled(boolean) */
    public void p(boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
    }

    /** setRepeatMode(int) */
    public void w(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }
}
