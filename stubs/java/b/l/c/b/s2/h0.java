// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Util under its minified name
// b.l.c.b.s2.h0.
package b.l.c.b.s2;

import com.google.android.exoplayer2.util.Util;

public final class h0 {
    /** SDK_INT */
    public static final int a = Util.SDK_INT;

    /** areEqual(Object, Object) */
    public static boolean a(Object o1, Object o2) {
        return Util.areEqual(o1, o2);
    }
}
