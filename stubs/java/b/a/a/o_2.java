package b.a.a;

import android.os.Bundle;

/** Stand-in for Facebook's AppEventsLoggerImpl under its minified name b.a.a.o_2: it records nothing. */
public final class o_2 {
    /** logEvent(name, parameters) */
    public void d(String name, Bundle parameters) {
    }
}
