package b.l.c.g.a.a;

/** Stand-in for Play Core's AppUpdateOptions under its minified name b.l.c.g.a.a.c. */
public final class c {
    /** defaultOptions(appUpdateType) */
    public static c c(int appUpdateType) {
        return new c();
    }
}
