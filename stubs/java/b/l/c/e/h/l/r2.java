package b.l.c.e.h.l;

import java.util.concurrent.Executor;

/** Stand-in for Google's measurement proxy under its minified name b.l.c.e.h.l.r2: it records nothing. */
public final class r2 {
    /** executor */
    public final Executor d = Runnable::run;

    /** setUserProperty(origin, name, value, ...) */
    public void h(String origin, String name, Object value, boolean fromApp) {
    }
}
