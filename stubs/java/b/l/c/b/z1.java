// Stand-in for ExoPlayer's SimpleExoPlayer under its minified name b.l.c.b.z1: the real player,
// with the minified members that the code calls, and its Builder as z1.b_2.
package b.l.c.b;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public class z1 extends SimpleExoPlayer implements n1 {
    /** player: the ExoPlayerImpl inside, as far as the code reaches it. */
    public final u0 e = new u0(this);
    /** metadataOutputs: add(..) is addMetadataOutput(..). */
    public final MetadataOutputs k = new MetadataOutputs();
    /** The video output, reached as m.s: d(null) detaches it. */
    public final VideoOutput m = new VideoOutput();

    protected z1(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** setPlayWhenReady(boolean) */
    public void C(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** getPlayWhenReady() */
    public boolean m() {
        return getPlayWhenReady();
    }

    /** getPlaybackState() */
    public int h() {
        return getPlaybackState();
    }

    /** getCurrentWindowIndex() */
    public int c() {
        return getCurrentWindowIndex();
    }

    /** prepare() */
    public void n() {
        prepare();
    }

    /** seekTo(windowIndex, positionMs) */
    public void k(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** stop(reset) */
    public void q(boolean reset) {
        stop(reset);
    }

    /** release() */
    public void Y() {
        release();
    }

    /** addListener(EventListener) */
    public void D(Player.EventListener listener) {
        addListener(listener);
    }

    /** removeListener(EventListener) */
    public void v(Player.EventListener listener) {
        removeListener(listener);
    }

    /** addAnalyticsListener(AnalyticsListener) */
    public void S(AnalyticsListener listener) {
        addAnalyticsListener(listener);
    }

    /** verifyApplicationThread(): the player itself checks the thread of each call it gets. */
    public void e0() {
    }

    public final class MetadataOutputs {
        public boolean add(MetadataOutput output) {
            addMetadataOutput(output);
            return true;
        }
    }

    public final class VideoOutput {
        public final VideoOutput s = this;

        public void d(Surface surface) {
            setVideoSurface(surface);
        }
    }

    /** SimpleExoPlayer.Builder */
    public static final class b_2 {
        private final Context context;
        /** buildCalled */
        public boolean q;
        /** trackSelector */
        public TrackSelector d;
        /** loadControl */
        public LoadControl f_3;

        public b_2(Context context) {
            this.context = context;
        }

        /** build() */
        public z1 a() {
            if (q) {
                throw new IllegalStateException("build() was called already");
            }
            q = true;
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            if (d != null) {
                builder.setTrackSelector(d);
            }
            if (f_3 != null) {
                builder.setLoadControl(f_3);
            }
            return new z1(builder);
        }
    }
}
