// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy under its minified name b.l.c.b.r2.t.
package b.l.c.b.r2;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class t extends DefaultLoadErrorHandlingPolicy {
}
