/*
 * Runnable that restarts the album image animator through a NowPlayingHolder's fragment. It
 * requires T() to pass, views to exist and the player to be playing; unlike
 * NowPlayingAnimationStarter, it does not check the t0 dialog.
 */
package app.music.ads;

import android.animation.ObjectAnimator;

import app.main.playback.MusicPlayerManager;
import com.qualatix.music.ui.view.ShadowImageView;
import app.music.player.ui.nowplaying.NowPlayingFragment;

public final class ProgressAnimationStarter implements Runnable {
    public final NowPlayingFragment.NowPlayingHolder holder;

    @Override  // java.lang.Runnable
    public final void run() {
        final NowPlayingFragment.NowPlayingHolder this_with = this.holder;
        if (this_with.fragment.T() && this_with.fragment.views != null && MusicPlayerManager.getInstance().isPlayerPlaying()) {
            ShadowImageView value = this_with.fragment.views.imageViewAlbum;
            ObjectAnimator objectAnimator = value.animator;
            // With no animator on the view nothing runs. Otherwise cancel then start makes the
            // animation begin afresh.
            if (objectAnimator != null) {
                objectAnimator.cancel();
                value.animator.start();
            }
        }
    }

    public ProgressAnimationStarter(NowPlayingFragment.NowPlayingHolder holder) {
        this.holder = holder;
    }
}
