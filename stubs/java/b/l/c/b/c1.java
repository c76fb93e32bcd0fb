// Stand-in for ExoPlayer's MediaItem under its minified name b.l.c.b.c1: the real item, with the
// fields that the code reads, and MediaItem.Builder as c1.c.
package b.l.c.b;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public final class c1 {
    public final MediaItem item;
    /** playbackProperties */
    public final g_2 b_4;

    public c1(MediaItem item) {
        this.item = item;
        b_4 = item.playbackProperties == null ? null : new g_2(item);
    }

    /** fromUri(String) */
    public static c1 a(String uri) {
        return new c1(MediaItem.fromUri(uri));
    }

    /** MediaItem.Builder */
    public static final class c {
        /** uri */
        public Uri b_4;

        /** build() */
        public c1 a() {
            return new c1(new MediaItem.Builder().setUri(b_4).build());
        }
    }

    /** MediaItem.PlaybackProperties */
    public static final class g_2 {
        /** drmConfiguration */
        public final e_2 c;
        /** tag */
        public final Object h;

        g_2(MediaItem item) {
            c = item.playbackProperties.drmConfiguration == null ? null : new e_2(item);
            h = item.playbackProperties.tag;
        }
    }

    /** MediaItem.DrmConfiguration, kept with its item. */
    public static final class e_2 {
        public final MediaItem item;

        e_2(MediaItem item) {
            this.item = item;
        }
    }
}
