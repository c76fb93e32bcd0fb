// Stand-in for ExoPlayer's TrackSelectionArray under its minified name b.l.c.b.p2.k_2: the real
// one, as a Player.EventListener callback hands it to the code.
package b.l.c.b.p2;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class k_2 {
    public final TrackSelectionArray selections;

    public k_2(TrackSelectionArray selections) {
        this.selections = selections;
    }
}
