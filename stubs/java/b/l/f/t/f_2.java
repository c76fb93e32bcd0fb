package b.l.f.t;

/** Stand-in for ShortDynamicLink under its minified name b.l.f.t.f_2; zzq is the one kind made. */
public interface f_2 {
}
