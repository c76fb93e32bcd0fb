package b.a.a;

import android.content.Context;

/** Stand-in for Facebook's AppEventsLogger under its minified name b.a.a.l_2: it records nothing. */
public final class l_2 {
    /** loggerImpl */
    public final o_2 a = new o_2();

    /** newLogger(context) */
    public static l_2 b(Context context) {
        return new l_2();
    }
}
