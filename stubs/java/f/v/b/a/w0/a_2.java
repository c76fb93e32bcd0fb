// Stand-in for media2's repackaged ExoPlayer Assertions (androidx.media2.exoplayer.external.util
// .Assertions) under its minified name f.v.b.a.w0.a_2; the registry serves no media2.
package f.v.b.a.w0;

public final class a_2 {
    /** checkState(expression) */
    public static void x(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
