// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider under its minified name
// b.l.c.b.i2.t, with the fields of the get(MediaItem) that the code inlines.
package b.l.c.b.i2;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;

import b.l.c.b.c1;

public final class t {
    /** lock */
    public final Object a = new Object();
    /** drmConfiguration */
    public c1.e_2 b_4;
    /** manager */
    public x c;

    /** createManager(DrmConfiguration) */
    public x a(c1.e_2 drmConfiguration) {
        return new x(new DefaultDrmSessionManagerProvider().get(drmConfiguration.item));
    }
}
