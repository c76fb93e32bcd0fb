// Stand-in for ExoPlayer's ConcatenatingMediaSource under its minified name b.l.c.b.n2.q_2: the
// real one, with the members of addMediaSource that the code inlines.
package b.l.c.b.n2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class q_2 implements Supplier<MediaSource> {
    private final ConcatenatingMediaSource source = new ConcatenatingMediaSource();
    /** mediaSourcesPublic */
    public final List<Supplier<MediaSource>> k = new ArrayList<>();

    /** addMediaSources(index, sources, handler, onCompletion) */
    public synchronized void y(int index, Collection<? extends Supplier<MediaSource>> sources, Handler handler, Runnable onCompletion) {
        List<MediaSource> mediaSources = new ArrayList<>();
        for (Supplier<MediaSource> mediaSource : sources) {
            mediaSources.add(mediaSource.get());
        }
        k.addAll(index, sources);
        source.addMediaSources(index, mediaSources, handler, onCompletion);
    }

    @Override
    public MediaSource get() {
        return source;
    }
}
