// Stand-in for ExoPlayer's media session extension, TimelineQueueNavigator, under its minified
// name b.l.c.b.j2.a.b_2: one queue item for each window of the player's timeline, described by
// the subclass.
package b.l.c.b.j2.a;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

import b.l.c.b.n1;

public abstract class b_2 implements a_2.g_2 {
    private final MediaSessionCompat mediaSession;

    public b_2(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** getMediaDescription(player, windowIndex) */
    public abstract MediaDescriptionCompat b(n1 player, int windowIndex);

    /** onTimelineChanged(player) */
    @Override
    public void a(n1 player) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int window = 0; window < player.getCurrentTimeline().getWindowCount(); window++) {
            MediaDescriptionCompat description = b(player, window);
            if (description != null) {
                queue.add(new MediaSessionCompat.QueueItem(description, window));
            }
        }
        mediaSession.setQueue(queue);
    }
}
