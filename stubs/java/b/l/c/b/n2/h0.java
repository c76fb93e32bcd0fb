// Stand-in for ExoPlayer's ProgressiveMediaSource under its minified name b.l.c.b.n2.h0: its
// constructor, which the code calls inlined, makes the real source through the real Factory.
package b.l.c.b.n2;

import java.util.function.Supplier;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import b.l.c.b.c1;
import b.l.c.b.i2.x;

public final class h0 implements Supplier<MediaSource> {
    private final MediaSource source;

    /**
     * The last argument is ignored; the library's source is built here once, through
     * ProgressiveMediaSource.Factory, and get() returns it each time.
     */
    public h0(c1 mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory extractorFactory,
              x drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes,
              Object unused) {
        source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
                .setDrmSessionManager(drmSessionManager.manager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(mediaItem.item);
    }

    @Override
    public MediaSource get() {
        return source;
    }
}
