package b.l.c.g.a.i;

/** Stand-in for Play Core's OnCompleteListener under its minified name b.l.c.g.a.i.a_2. */
public interface a_2 {
    void a(r task);
}
