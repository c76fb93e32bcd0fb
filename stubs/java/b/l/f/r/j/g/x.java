package b.l.f.r.j.g;

import java.util.Date;

/** Stand-in for Crashlytics' non-fatal report writer under its minified name b.l.f.r.j.g.x: it writes nothing. */
public final class x implements Runnable {
    public x(v controller, Date date, Throwable error, Thread thread) {
    }

    @Override
    public void run() {
    }
}
