package b.l.c.g.a.d;

/** Stand-in for Play Core's InstallStateUpdatedListener under its minified name b.l.c.g.a.d.b_2. */
public interface b_2 {
    /** onStateUpdate(state) */
    void a(Object state);
}
