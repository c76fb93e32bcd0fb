// Stand-in for SlidingRootNav's DragStateListener under its minified name b.v.a.e.b_2 (the code registers none).
package b.v.a.e;

public interface b_2 {
}
