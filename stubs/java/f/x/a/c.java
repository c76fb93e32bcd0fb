// Stand-in for AndroidX Palette's Target under its minified name f.x.a.c: a is VIBRANT.
package f.x.a;

import androidx.palette.graphics.Target;

public final class c {
    public static final Target a = Target.VIBRANT;
}
