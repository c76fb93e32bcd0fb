// Stand-in for ExoPlayer's DrmSessionManager under its minified name b.l.c.b.i2.x: holds the real
// manager.
package b.l.c.b.i2;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class x {
    /** DRM_UNSUPPORTED */
    public static final x a = new x(DrmSessionManager.DRM_UNSUPPORTED);
    public final DrmSessionManager manager;

    public x(DrmSessionManager manager) {
        this.manager = manager;
    }
}
