// Stand-in for Glide's DownsampleStrategy under its minified name b.e.a.m.u.c.m_2: c is CENTER_OUTSIDE
// (paired with CenterCrop), b_4 is CENTER_INSIDE (paired with CenterInside).
package b.e.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class m_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;
    public static final DownsampleStrategy b_4 = DownsampleStrategy.CENTER_INSIDE;
}
