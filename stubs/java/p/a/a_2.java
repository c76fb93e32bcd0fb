// Stand-in for Timber (timber.log.Timber) under its minified name p.a.a_2: each call is handed on
// to Timber, which logs through the trees that are planted.
package p.a;

import timber.log.Timber;

public final class a_2 {
    /** The forest as the code walks it: one tree that hands on to every planted tree. */
    public static final b_2[] b = {new b_2()};

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.w(message, args);
    }

    /** Timber.Tree under its minified name: a(..) is Tree.d(..). */
    public static final class b_2 {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
