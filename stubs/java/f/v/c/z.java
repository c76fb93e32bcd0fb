// Stand-in for a media2 player callback notifier under its minified name f.v.c.z: it would hand an
// info event (player, item, what, extra) to the player's callbacks. No code of the app registers
// a player callback, so it reaches none.
package f.v.c;

import androidx.media2.common.MediaItem;

public class z implements Runnable {
    public z(l_2 player, MediaItem item, int what, int extra) {
    }

    @Override
    public void run() {
    }
}
