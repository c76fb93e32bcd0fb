package b.l.c.e.h.l;

/** Stand-in for the measurement proxy's set-user-id task under its minified name b.l.c.e.h.l.m1: it records nothing. */
public final class m1 implements Runnable {
    public m1(r2 measurement, String userId) {
    }

    @Override
    public void run() {
    }
}
