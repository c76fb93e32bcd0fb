// Stand-in for ExoPlayer's DefaultLoadControl under its minified name b.l.c.b.o0.
package b.l.c.b;

import com.google.android.exoplayer2.DefaultLoadControl;

public class o0 extends DefaultLoadControl {
}
