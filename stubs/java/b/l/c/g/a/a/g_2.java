package b.l.c.g.a.a;

import android.content.Context;

/** Stand-in for Play Core's app-update module under its minified name b.l.c.g.a.a.g_2. */
public final class g_2 {
    public g_2(Context context) {
    }
}
