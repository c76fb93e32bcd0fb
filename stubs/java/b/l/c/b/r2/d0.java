// Stand-in for ExoPlayer's HttpDataSource under its minified name b.l.c.b.r2.d0, with
// InvalidResponseCodeException as d0.h_2 (see b.l.c.b.r0).
package b.l.c.b.r2;

import java.io.IOException;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public interface d0 {
    final class h_2 extends IOException {
        public h_2(HttpDataSource.InvalidResponseCodeException cause) {
            super(cause.getMessage(), cause);
        }
    }
}
