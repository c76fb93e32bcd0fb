/*
 * Implements o_2.d_2 for PlaybackService; it declares no methods of its own and only keeps the
 * owning service.
 */
package app.main.playback;

import b.l.c.b.q2.o_2;

import com.qualatix.music.core.service.PlaybackService;

public class PlaybackEventListener implements o_2.d_2 {

    // region Fields

    public final /* owner */ PlaybackService service;

    // endregion


    public PlaybackEventListener(/* owner */ PlaybackService owner) {
        service = owner;
    }
}
