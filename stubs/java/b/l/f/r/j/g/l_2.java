package b.l.f.r.j.g;

/** Stand-in for Crashlytics' worker task under its minified name b.l.f.r.j.g.l_2. */
public final class l_2 {
    public l_2(k_2 worker, Runnable task) {
    }
}
