/*
 * Plays a feed item's video in a full-screen dialog when the bound view is clicked. It builds a z1
 * with a DefaultTrackSelector and an o0, hides the skip and seek buttons, and wraps the item's URL
 * in an h0 media source fed to the player. It then shows a non-cancelable dialog whose show and
 * dismiss listeners call into that player. Any exception is printed, and the click ends without a
 * dialog.
 */
package app.newsfeed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.NewsVideoBinding;
import b.l.c.b.c1;
import b.l.c.b.o0;
import b.l.c.b.u0;
import b.l.c.b.z1;

import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.qualatix.music.core.model.NewsFeed;

import app.util.AppUtils;

import java.util.Collections;
import java.util.Objects;
import timber.log.Timber;

public final class VideoPlayClickListener2 implements View.OnClickListener {
    public final NewsFeedFragment.NewsFeedAdapter adapter;
    public final NewsFeed feed;

    public VideoPlayClickListener2(NewsFeedFragment.NewsFeedAdapter adapter, NewsFeed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        NewsFeedFragment feedFragment = adapter.fragment;
        String url = AppUtils.toAbsoluteUrl(feed.getFiles());
        // Nothing happens unless T() is true and the fragment's binding exists; the URL above is
        // computed either way.
        if (feedFragment.T() && feedFragment.binding != null) {
            try {
                NewsVideoBinding videoBinding = NewsVideoBinding.inflate(LayoutInflater.from(feedFragment.activity));
                c1 mediaItem = c1.a(AppUtils.toAbsoluteUrl(url));
                Activity activity = feedFragment.activity;
                z1.b_2 playerBuilder = new z1.b_2(activity);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(feedFragment.activity);
                boolean buildCalled = playerBuilder.q;
                f.v.b.a.w0.a_2.x(!buildCalled);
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
                Activity sourceContext = feedFragment.activity;
                b.l.c.b.r2.r dataSourceFactory = new b.l.c.b.r2.r(sourceContext, "video");
                b.l.c.b.k2.f_2 extractorsFactory = new b.l.c.b.k2.f_2();
                b.l.c.b.n2.k_2 extractorsAdapter = new b.l.c.b.n2.k_2(extractorsFactory);
                b.l.c.b.i2.t drmProvider = new b.l.c.b.i2.t();
                b.l.c.b.r2.t loadErrorPolicy = new b.l.c.b.r2.t();
                // A media item without b_4 properties throws NullPointerException here, which the
                // catch below turns into a printed stack trace and no dialog.
                Objects.requireNonNull(mediaItem.b_4);
                c1.g_2 properties = mediaItem.b_4;
                Object tag = properties.h;
                c1.e_2 drmConfiguration = properties.c;
                b.l.c.b.i2.x drmSessionManager;
                // reuse the cached DRM session manager unless the configuration changed
                if (drmConfiguration != null && b.l.c.b.s2.h0.a >= 18) {
                    // Comparing and replacing b_4 and c under the same lock keeps the stored
                    // configuration and its manager in step.
                    synchronized (drmProvider.a) {
                        if (!b.l.c.b.s2.h0.a(drmConfiguration, drmProvider.b_4)) {
                            drmProvider.b_4 = drmConfiguration;
                            drmProvider.c = drmProvider.a(drmConfiguration);
                        }
                        drmSessionManager = drmProvider.c;
                        Objects.requireNonNull(drmSessionManager);
                    }
                } else {
                    // Without a DRM configuration, or when h0.a is below 18, the shared x.a
                    // instance is used and drmProvider is not consulted.
                    drmSessionManager = b.l.c.b.i2.x.a;
                }
                b.l.c.b.n2.h0 mediaSource = new b.l.c.b.n2.h0(mediaItem, dataSourceFactory, extractorsAdapter, drmSessionManager, loadErrorPolicy, 1048576, null);
                player.e0();
                u0 innerPlayer = player.e;
                // The single media source is handed over as a one-element list through the
                // player's e field.
                innerPlayer.b0(Collections.singletonList(mediaSource), false);
                player.n();
                player.m();
                com.google.android.exoplayer2.ui.PlayerControlView controller = videoBinding.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
                // Debug output only; the controller lookup affects neither playback nor the
                // dialog.
                Timber.d("visible?:" + (controller != null && controller.isVisible()));
                Activity dialogContext = feedFragment.activity;
                // The full-screen no-title theme makes the dialog cover the screen, and the window
                // background is then set to R.color.black_semi_trans.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext, android.R.style.Theme_NoTitleBar_Fullscreen).setView(videoBinding.rootView);
                // Back presses and outside touches do not dismiss the dialog. The close button's
                // DismissDialogListener2 calls dismiss, which in turn runs
                // PlayerOnDismissListener.
                dialogBuilder.setCancelable(false);
                AlertDialog dialog = dialogBuilder.create();
                dialog.getWindow().setBackgroundDrawableResource(R.color.black_semi_trans);
                // The show listener must be attached before show() so that it fires for this
                // showing.
                dialog.setOnShowListener(new PlayerOnShowListener(player));
                videoBinding.closeButton.setOnClickListener(new DismissDialogListener2(dialog));
                dialog.show();
                // The dismiss listener can be attached after show() because it runs only when the
                // dialog is later dismissed.
                dialog.setOnDismissListener(new PlayerOnDismissListener(player));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
