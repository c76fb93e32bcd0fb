package b.l.f.r.j.g;

/** Stand-in for Crashlytics' controller under its minified name b.l.f.r.j.g.v. */
public final class v {
    /** backgroundWorker */
    public final k_2 e = new k_2();
}
