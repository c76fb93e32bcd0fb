package b.l.c.f.w;

import android.content.Context;

import b.l.c.g.a.a.u;

/**
 * Stand-in for the static holder R8 merged Play Core's factories into, under its minified name
 * b.l.c.f.w.d_2.
 */
public final class d_2 {
    /** the cached app-update component */
    public static u a;

    /** checkBuilderRequirement(value, type) */
    public static void H(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** ReviewManagerFactory.create(context) */
    public static b.l.c.g.a.g.a_2 s(Context context) {
        return new b.l.c.g.a.g.a_2();
    }
}
