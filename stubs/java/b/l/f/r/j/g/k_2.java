package b.l.f.r.j.g;

/** Stand-in for Crashlytics' background worker under its minified name b.l.f.r.j.g.k_2: it runs nothing. */
public final class k_2 {
    /** submit(task) */
    public void b(l_2 task) {
    }
}
