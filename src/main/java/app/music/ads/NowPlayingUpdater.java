/*
 * Runnable that syncs the player and the now-playing dialog for the fragment's currentItem. In
 * radio mode it hands the item to playRadioItem. Otherwise it reports the item's queue position to
 * the manager's song listener, attaches the service's player to the dialog's PlayerView (starting
 * one first if none exists) and calls onKeepPlaying2(true). Afterwards the coin setting decides
 * between two outcomes: show the timer label and offer the spotlight intro, or hide the label and
 * relabel the stop button. Each stage catches and prints its own Throwable, so a failure in one
 * still lets the later stages run.
 */
package app.music.ads;

import android.app.Dialog;
import android.view.View;

import app.dialog.MusicApp;
import app.dialog.ProgressDialogHelper;
import app.main.playback.MusicPlayerManager;
import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.service.PlaybackService;
import app.music.player.ui.nowplaying.NowPlayingFragment;
import timber.log.Timber;

public final class NowPlayingUpdater implements Runnable {
    public final NowPlayingFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        NowPlayingFragment NowPlayingFragment_runnable = this.fragment;
        if (NowPlayingFragment_runnable.T()) {
            Dialog dialog = NowPlayingFragment_runnable.t0;
            // All work waits until the fragment passes T(), dialog t0 is showing and views exist.
            // Otherwise the runnable does nothing.
            if (dialog != null && dialog.isShowing() && NowPlayingFragment_runnable.views != null) {
                if (MusicPlayerManager.getInstance().isRadioMode) {
                    MusicPlayerManager.getInstance().playRadioItem(NowPlayingFragment_runnable.currentItem);
                } else {
                    MusicPlayerManager manager = MusicPlayerManager.getInstance();
                    MusicItem item = NowPlayingFragment_runnable.currentItem;
                    // If currentItem is null, toString() throws here and the listener is not told.
                    // The player stage below still runs.
                    try {
                        Timber.d("onSongUpdate() " + item.toString() + "\tclicked Album: " + item.getAlbum());
                        MusicPlayerManager.SongListener songListener = manager.songListener;
                        if (songListener != null) {
                            // position of the item in the queue, -1 if it cannot be found
                            int indexOf;
                            try {
                                // A failure while reading the playlist is treated like a missing
                                // item and also reports -1.
                                indexOf = MusicPlayerManager.getInstance().playlist.indexOf(item);
                            } catch (Throwable e) {
                                e.printStackTrace();
                                indexOf = -1;
                            }
                            songListener.onSongChanged(indexOf);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    try {
                        PlayerView playerView = NowPlayingFragment_runnable.views.playerView;
                        // The cast needs the manager's service to be a PlaybackService. Any other
                        // type throws, the catch absorbs it, and the view gets no player.
                        PlaybackService service = (PlaybackService) MusicPlayerManager.getInstance().service;
                        // startPlayer2 runs only when there is no player, so an existing player is
                        // reused rather than recreated before being handed to the view.
                        if (service.player == null) {
                            service.startPlayer2();
                        }
                        playerView.setPlayer(service.player);
                        MusicPlayerManager.getInstance().onKeepPlaying2(true);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // The timer label and the intro both depend on isCoinShowEnabled. The
                    // spotlight is built only when the intro has not been skipped, and it is
                    // anchored to btnStop inside dialog t0.
                    if (MusicApp.getInstance().isCoinShowEnabled()) {
                        NowPlayingFragment_runnable.views.musicTimerLabel.setVisibility(View.VISIBLE);
                        Timber.i("ShowIntro()");
                        if (!MusicApp.getInstance().isIntroSkipped()) {
                            ProgressDialogHelper.showDialogSpotlight(NowPlayingFragment_runnable.s(),
                                    NowPlayingFragment_runnable.t0,
                                    NowPlayingFragment_runnable.views.btnStop,
                                    NowPlayingFragment_runnable.S(R.string.music_timer_stop_label),
                                    NowPlayingFragment_runnable.S(R.string.music_min_time), "btnStop", null).show();
                        }
                    } else {
                        // Without coin display the label is hidden, and btnStop takes the alert-OK
                        // text in place of its usual label.
                        NowPlayingFragment_runnable.views.musicTimerLabel.setVisibility(View.GONE);
                        NowPlayingFragment_runnable.views.btnStop.setText(R.string.music_timer_stop_alert_ok);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public NowPlayingUpdater(NowPlayingFragment fragment) {
        this.fragment = fragment;
    }
}
