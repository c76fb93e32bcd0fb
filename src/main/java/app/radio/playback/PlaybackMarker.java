package app.radio.playback;

import b.l.c.b.r0;

import com.qualatix.music.core.model.MusicItem;

/**
 * What a player service tells its UI side (MusicPlayerManager) about playback.
 */
public interface PlaybackMarker {
    void onPlayerBuffering(boolean isBuffering);

    void onPlayerError(r0 error);

    void onPlayerToggled(boolean isPlaying);

    void onPlayerRefreshed(MusicItem currentMusic, boolean notifyChange);
}
