// Stand-in for ExoPlayer's Player under its minified name b.l.c.b.n1, and its EventListener as
// n1.e_2: each real callback hands on to the minified one that the code overrides.
package b.l.c.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface n1 extends Player {
    interface e_2 extends Player.EventListener {
        default void x(int playbackState) {
        }

        default void f0(boolean isPlaying) {
        }

        default void H(c1 mediaItem, int reason) {
        }

        default void t(boolean isLoading) {
        }

        default void K(int repeatMode) {
        }

        default void A(boolean shuffleModeEnabled) {
        }

        default void q(r0 error) {
        }

        default void V(TrackGroupArray trackGroups, b.l.c.b.p2.k_2 trackSelections) {
        }

        default void v(b2 timeline, int reason) {
        }

        default void f(int reason) {
        }

        @Override
        default void onPlaybackStateChanged(int playbackState) {
            x(playbackState);
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            f0(isPlaying);
        }

        @Override
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
            // Like the other wrapping callbacks below, this hands on a new object for each call,
            // unlike the library, which passes its own instance, so identity checks across calls
            // never match; a null item stays null.
            H(mediaItem == null ? null : new c1(mediaItem), reason);
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            t(isLoading);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            K(repeatMode);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            A(shuffleModeEnabled);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            q(new r0(error));
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            V(trackGroups, new b.l.c.b.p2.k_2(trackSelections));
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            v(new b2(timeline), reason);
        }

        @Override
        @SuppressWarnings("deprecation")
        default void onPositionDiscontinuity(int reason) {
            f(reason);
        }
    }
}
