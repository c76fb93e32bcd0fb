package b.l.c.g.a.a;

/** Stand-in for Play Core's app-update component under its minified name b.l.c.g.a.a.u. */
public final class u {
    /** the AppUpdateManager provider */
    public final Provider f = new Provider();

    public u(g_2 module) {
    }

    public static final class Provider {
        /** get() */
        public b_2 a() {
            return new b_2();
        }
    }
}
