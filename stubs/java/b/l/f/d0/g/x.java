package b.l.f.d0.g;

/** Stand-in for Firebase Performance's device cache under its minified name b.l.f.d0.g.x: it records nothing. */
public final class x {
    /** setValue(key, value) */
    public void d(String key, long value) {
    }
}
