// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its minified name l.m.b.f_2: hands on
// to the real class.
package l.m.b;

import kotlin.jvm.internal.Intrinsics;

public class f_2 {
    /** checkNotNullExpressionValue(value, expression) */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
