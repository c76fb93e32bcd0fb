// Stand-in for ExoPlayer's Timeline under its minified name b.l.c.b.b2: the real one, as a
// Player.EventListener callback hands it to the code.
package b.l.c.b;

import com.google.android.exoplayer2.Timeline;

public final class b2 {
    public final Timeline timeline;

    public b2(Timeline timeline) {
        this.timeline = timeline;
    }
}
