// Stand-in for ExoPlayer's ExoPlaybackException under its minified name b.l.c.b.r0: the real
// error, with the fields that the code reads.
package b.l.c.b;

import java.io.IOException;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import b.l.c.b.r2.d0;

public final class r0 extends Exception {
    /** type */
    public final int n;
    /** the renderer or unexpected exception */
    public final Throwable v;
    private final ExoPlaybackException error;

    public r0(ExoPlaybackException error) {
        super(error.getMessage(), error.getCause());
        this.error = error;
        n = error.type;
        v = error.getCause();
    }

    /** getSourceException(); an HTTP response code error is given as d0.h_2. */
    public IOException d() {
        IOException source = error.getSourceException();
        if (source instanceof HttpDataSource.InvalidResponseCodeException) {
            return new d0.h_2((HttpDataSource.InvalidResponseCodeException) source);
        }
        return source;
    }
}
