/*
 * Plays a bookmarked news feed video in a full-screen dialog when an item in
 * NewsfeedBookmarkFragment's BookmarkAdapter is clicked. It builds a player and a progressive
 * media source for the feed's file URL, and picks a DRM session manager only when the media item
 * carries a DRM configuration. The player's lifecycle is handed to DialogShowListener and
 * DialogDismissListener, and the close button dismisses the dialog through DismissDialogListener.
 */
package app.newsfeed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.NewsVideoBinding;
import app.util.AppUtils;

import b.l.c.b.c1;
import b.l.c.b.o0;
import b.l.c.b.u0;
import b.l.c.b.z1;

import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.qualatix.music.core.model.NewsFeed;

import java.util.Collections;
import java.util.Objects;
import timber.log.Timber;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final NewsfeedBookmarkFragment.BookmarkAdapter host;
    public final NewsFeed feed;

    @Override
    public final void onClick(View view) {
        NewsfeedBookmarkFragment fragment = host.fragment;
        String url = AppUtils.toAbsoluteUrl(feed.getFiles());
        // Nothing happens unless fragment.T() is true and the fragment's binding is set, so clicks
        // arriving after the fragment's views are gone are ignored.
        if (fragment.T() && fragment.binding != null) {
            try {
                NewsVideoBinding videoBinding = NewsVideoBinding.inflate(LayoutInflater.from(fragment.activity));
                c1 mediaItem = c1.a(AppUtils.toAbsoluteUrl(url));
                Activity activity = fragment.activity;
                z1.b_2 playerBuilder = new z1.b_2(activity);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(fragment.activity);
                f.v.b.a.w0.a_2.x(!playerBuilder.q);
                // The DefaultTrackSelector and the o0 instance are written into the builder's
                // fields before playerBuilder.a() creates the player, so they take effect only
                // because they precede that call.
                playerBuilder.d = trackSelector;
                o0 loadControl = new o0();
                f.v.b.a.w0.a_2.x(!playerBuilder.q);
                playerBuilder.f_3 = loadControl;
                z1 player = playerBuilder.a();
                videoBinding.playerView.setPlayer(player);
                videoBinding.playerView.setShowRewindButton(false);
                videoBinding.playerView.setShowFastForwardButton(false);
                videoBinding.playerView.setShowNextButton(false);
                videoBinding.playerView.setShowPreviousButton(false);

                // Progressive media source for the video, with DRM only when the item asks for it
                b.l.c.b.r2.r dataSourceFactory = new b.l.c.b.r2.r(fragment.activity, "video");
                b.l.c.b.k2.f_2 extractorsFactory = new b.l.c.b.k2.f_2();
                b.l.c.b.n2.k_2 extractorSource = new b.l.c.b.n2.k_2(extractorsFactory);
                b.l.c.b.i2.t drmProvider = new b.l.c.b.i2.t();
                b.l.c.b.r2.t loadErrorPolicy = new b.l.c.b.r2.t();
                // The media item must carry its b_4 properties; their DRM configuration decides
                // which session manager the source uses.
                Objects.requireNonNull(mediaItem.b_4);
                c1.g_2 playbackProperties = mediaItem.b_4;
                Object tag = playbackProperties.h;
                c1.e_2 drmConfiguration = playbackProperties.c;
                b.l.c.b.i2.x drmSessionManager;
                if (drmConfiguration != null && b.l.c.b.s2.h0.a >= 18) {
                    // The lock on drmProvider.a guards drmProvider.b_4 and drmProvider.c together.
                    // Both are replaced only when the check against the stored configuration
                    // fails, otherwise the existing manager is reused, and it must be non-null.
                    synchronized (drmProvider.a) {
                        if (!b.l.c.b.s2.h0.a(drmConfiguration, drmProvider.b_4)) {
                            drmProvider.b_4 = drmConfiguration;
                            drmProvider.c = drmProvider.a(drmConfiguration);
                        }
                        drmSessionManager = drmProvider.c;
                        Objects.requireNonNull(drmSessionManager);
                    }
                } else {
                    // Items without a DRM configuration, or failing the h0.a >= 18 check, use the
                    // static b.l.c.b.i2.x.a manager.
                    drmSessionManager = b.l.c.b.i2.x.a;
                }
                b.l.c.b.n2.h0 mediaSource = new b.l.c.b.n2.h0(mediaItem, dataSourceFactory, extractorSource, drmSessionManager, loadErrorPolicy, 1048576, null);
                player.e0();
                u0 playerImpl = player.e;
                Objects.requireNonNull(playerImpl);
                // The source is installed as the player's only media item, passed in a singleton
                // list, before the calls that follow.
                playerImpl.b0(Collections.singletonList(mediaSource), false);
                player.n();
                player.m();
                com.google.android.exoplayer2.ui.PlayerControlView controller = videoBinding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
                Timber.d("visible?:" + (controller != null && controller.isVisible()));

                f.b.c.g_2.a_2 dialogBuilder = new f.b.c.g_2.a_2(fragment.activity, android.R.style.Theme_NoTitleBar_Fullscreen).setView(videoBinding.rootView);
                // Fields on the builder's a object are set directly before create(), so they apply
                // to the dialog being built.
                dialogBuilder.a.k = false;
                f.b.c.g_2 dialog = dialogBuilder.create();
                dialog.getWindow().setBackgroundDrawableResource(R.color.black_semi_trans);
                // The show listener is set before show() so that it fires for this showing. The
                // dismiss listener, set after show(), is still in place before any dismissal,
                // since that only comes from the close button or other later input.
                dialog.setOnShowListener(new DialogShowListener(player));
                videoBinding.closeButton.setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                dialog.setOnDismissListener(new DialogDismissListener(player));
            } catch (Exception e) {
                // A failure anywhere in setup is printed and no dialog is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the adapter, so the click can reach its fragment, and the feed whose files URL is
     * played.
     */
    public VideoPlayClickListener(NewsfeedBookmarkFragment.BookmarkAdapter host, NewsFeed feed) {
        this.host = host;
        this.feed = feed;
    }
}
