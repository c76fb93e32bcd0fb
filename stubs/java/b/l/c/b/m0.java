// Stand-in for ExoPlayer's DefaultControlDispatcher under its minified name b.l.c.b.m0:
// dispatchSetPlayWhenReady hands on to the minified a that the code overrides.
package b.l.c.b;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

public class m0 extends DefaultControlDispatcher {
    public m0(long fastForwardIncrementMs, long rewindIncrementMs) {
        super(fastForwardIncrementMs, rewindIncrementMs);
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        return a((n1) player, playWhenReady);
    }

    /** dispatchSetPlayWhenReady(player, playWhenReady) */
    public boolean a(n1 player, boolean playWhenReady) {
        return super.dispatchSetPlayWhenReady(player, playWhenReady);
    }
}
