package b.l.f.d0.n;

/** Stand-in for Firebase Performance's Optional under its minified name b.l.f.d0.n.c. */
public final class c<T> {
    private T value;

    /** get() */
    public T b() {
        return value;
    }
}
