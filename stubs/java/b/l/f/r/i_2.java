package b.l.f.r;

/** Stand-in for FirebaseCrashlytics under its minified name b.l.f.r.i_2: it records nothing. */
public final class i_2 {
    /** core */
    public final Core a = new Core();

    /** Stand-in for Crashlytics' core. */
    public static final class Core {
        /** controller */
        public final b.l.f.r.j.g.v f = new b.l.f.r.j.g.v();
    }
}
