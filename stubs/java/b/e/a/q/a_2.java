// Stand-in for Glide's BaseRequestOptions under its minified name b.e.a.q.a_2 (the request builder b.e.a.h_2 extends it).
package b.e.a.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class a_2<T extends a_2<T>> {
    /** isScaleOnlyOrNoTransform: set by the code after a scale-only transform. */
    public boolean L;

    /** transform(DownsampleStrategy, Transformation). */
    public abstract T q(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
