// Stand-in for the view-animation builder library's completion callback under its minified name g.a.a.a.p_2.
package g.a.a.a;

public interface p_2 {
    /** finished is false when the animation was cancelled. */
    void a(boolean finished);
}
