/*
 * Runnable that restarts the album image's animator on the now-playing screen. It acts only while
 * the fragment passes T(), its t0 dialog exists and is showing, its views exist and the shared
 * player reports that it is playing.
 */
package app.music.ads;

import android.animation.ObjectAnimator;
import android.app.Dialog;

import app.main.playback.MusicPlayerManager;
import com.qualatix.music.ui.view.ShadowImageView;
import app.music.player.ui.nowplaying.NowPlayingFragment;

public final class NowPlayingAnimationStarter implements Runnable {
    public final NowPlayingFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        NowPlayingFragment NowPlayingFragment_runnable = this.fragment;
        if (NowPlayingFragment_runnable.T()) {
            Dialog dialog = NowPlayingFragment_runnable.t0;
            // Every condition is read when the runnable executes, so a run after the dialog closes
            // or playback stops does nothing.
            if (dialog != null && dialog.isShowing() && NowPlayingFragment_runnable.views != null && MusicPlayerManager.getInstance().isPlayerPlaying()) {
                ShadowImageView shadowImgAlbum = NowPlayingFragment_runnable.views.imageViewAlbum;
                ObjectAnimator objectAnimator = shadowImgAlbum.animator;
                if (objectAnimator != null) {
                    // Cancelling first ends any run in progress, so start() begins a fresh one.
                    // The animator is then read again from the view field.
                    objectAnimator.cancel();
                    shadowImgAlbum.animator.start();
                }
            }
        }
    }

    public NowPlayingAnimationStarter(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }
}
