package b.l.c.g.a.i;

/** Stand-in for Play Core's OnSuccessListener under its minified name b.l.c.g.a.i.c. */
public interface c {
    void onSuccess(Object result);
}
