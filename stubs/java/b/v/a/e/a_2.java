// Stand-in for SlidingRootNav's DragListener under its minified name b.v.a.e.a_2 (the code registers none).
package b.v.a.e;

public interface a_2 {
}
