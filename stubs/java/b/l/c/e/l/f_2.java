package b.l.c.e.l;

/** Stand-in for Google Play services' OnSuccessListener under its minified name b.l.c.e.l.f_2. */
public interface f_2<T> {
    void onSuccess(T result);
}
