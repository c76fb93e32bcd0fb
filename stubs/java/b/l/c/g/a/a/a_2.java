package b.l.c.g.a.a;

/** Stand-in for Play Core's AppUpdateInfo under its minified name b.l.c.g.a.a.a_2: there is never an update. */
public final class a_2 {
    /** updateAvailability(): UPDATE_NOT_AVAILABLE */
    public int o() {
        return 1;
    }

    /** installStatus(): UNKNOWN */
    public int l() {
        return 0;
    }

    /** the update intent for these options: none */
    public Object j(c options) {
        return null;
    }
}
