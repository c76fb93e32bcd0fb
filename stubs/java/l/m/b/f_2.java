// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its minified name l.m.b.f_2.
package l.m.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    /** checkNotNullExpressionValue(Object, String) */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
