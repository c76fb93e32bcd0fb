// Stand-in for SlidingRootNav (com.yarolegovich.slidingrootnav) under its minified name b.v.a.b_2:
// the type of the installed drawer; b.v.a.d_2 is the one implementation.
package b.v.a;

public interface b_2 {
}
