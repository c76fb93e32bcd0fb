// Stand-in for AndroidX Palette under its minified name f.x.a.b_2: the colours of a real Palette;
// b_3 is its Builder, d_2 its PaletteAsyncListener, e_2 its Swatch.
package f.x.a;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Palette palette;
    /** mSelectedSwatches */
    public final Map<Target, e_2> d = new HashMap<>();

    public b_2(Palette palette) {
        this.palette = palette;
        for (Target target : palette.getTargets()) {
            Palette.Swatch swatch = palette.getSwatchForTarget(target);
            if (swatch != null) {
                d.put(target, new e_2(swatch.getRgb()));
            }
        }
    }

    /** getDominantColor(defaultColor). */
    public int a(int defaultColor) {
        return palette.getDominantColor(defaultColor);
    }

    public static class b_3 {
        private final Palette.Builder builder;

        public b_3(Bitmap bitmap) {
            builder = new Palette.Builder(bitmap);
        }

        /** generate(listener): the listener gets the palette on the main thread. */
        public void a(d_2 listener) {
            builder.generate(palette -> listener.a(new b_2(palette)));
        }
    }

    public interface d_2 {
        /** onGenerated(palette). */
        void a(b_2 palette);
    }

    public static class e_2 {
        /** mRgb */
        public final int d;

        public e_2(int rgb) {
            d = rgb;
        }
    }
}
