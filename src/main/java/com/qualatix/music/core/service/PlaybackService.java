/*
 * Runs an Android service that owns one player, built by startPlayer2 when onStartCommand finds
 * none, and passes itself to that player as the listener whose callbacks are the short-named
 * methods below. setupPlaylist turns a list of music items into file URI sources queued in one
 * concatenated source, then sets up the notification and a media session for the same player, so
 * startPlayer2 must have run first. Listener callbacks forward buffering, toggle, refresh and
 * error events to the optional uiCallback and report start and play timing to the
 * MusicPlayerManager singleton. The startMusicApiCalled flag is shared by setupPlaylist, H and x
 * so the start API is reported once per item, and onDestroy releases everything and clears the
 * manager's references to this service.
 */
package com.qualatix.music.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import app.main.playback.MediaDescriptionAdapter;
import app.main.playback.MusicPlayerManager;
import app.main.playback.NotificationStopAction;
import app.main.playback.PlaybackEventListener;
import app.main.playback.PlaybackServiceCallback;
import app.radio.playback.PlaybackMarker;

import b.l.c.b.b2;
import b.l.c.b.c1;
import b.l.c.b.e2.e1;
import b.l.c.b.i2.t;
import b.l.c.b.i2.x;
import b.l.c.b.k2.f_2;
import b.l.c.b.n1;
import b.l.c.b.n2.k_2;
import b.l.c.b.n2.q_2;
import b.l.c.b.o0;
import b.l.c.b.q2.o_2;
import b.l.c.b.r0;
import b.l.c.b.r2.r;
import b.l.c.b.u0;
import b.l.c.b.z1;

import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.Folder;
import com.qualatix.music.core.model.MusicItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;

/**
 * Implements the controls interface that MusicPlayerManager calls and the n1.e_2 interface, whose
 * methods are the overrides with short names.
 */
public class PlaybackService extends Service implements MusicPlayerManager.PlayerControls, n1.e_2 {
    /**
     * Null until startPlayer2 runs and again after onDestroy; togglePlayer2, seekPlayer and
     * setupPlaylist dereference it outside any try block, so they need startPlayer2 to have run.
     */
    public z1 player;
    /**
     * Returned from every onBind; its service field lets a client in the same process reach this
     * instance directly.
     */
    public final Binder binder = new LocalBinder();
    /**
     * Optional UI listener; every use is null-checked, so events are simply dropped while it is
     * unset.
     */
    public PlaybackMarker uiCallback;
    /**
     * Rebuilt from the raw list on each setupPlaylist call, so it still includes the null and type
     * 2 items that are left out of the player queue.
     */
    public Folder folder;
    public MediaSessionCompat mediaSession;
    public b.l.c.b.j2.a.a_2 mediaSessionConnector;
    public o_2 notificationManager;
    /**
     * Cleared by setupPlaylist and by each media item transition, and set by the first READY state
     * after that, so callStartMusicApi runs at most once per item.
     */
    private boolean startMusicApiCalled;


    /**
     * The state numbers match the labels logged in each case; any other value skips the switch and
     * only reaches the analytics step.
     */
    @Override
    public void x(int state) {
        switch (state) {
            case 1:
                Timber.d("IDLE state");
                break;
            case 2:
                Timber.d("BUFFERING state");
                if (uiCallback != null) {
                    uiCallback.onPlayerBuffering(true);
                }
                break;
            case 3:
                Timber.d("READY state");
                if (uiCallback != null) {
                    uiCallback.onPlayerBuffering(false);
                }
                // Only the first READY callback for an item starts playback and calls the start
                // music API; later READY callbacks after a pause, seek or rebuffer do nothing here.
                if (!startMusicApiCalled) {
                    startMusicApiCalled = true;
                    player.C(true);
                    //Call Start Music API
                    MusicPlayerManager.getInstance().callStartMusicApi();
                }
                break;
            case 4:
                Timber.d("ENDED state:: Call END API");
                if (uiCallback != null) {
                    // The ended state reaches the UI through onPlayerError with a null argument,
                    // so that callback has to accept null.
                    uiCallback.onPlayerError(null);
                }
                break;
        }

        // Each state change, including unlisted values, becomes a SELECT_ITEM analytics bundle
        // whose name carries the raw number, e.g. "player state: 3" for READY; failures are only
        // printed.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Music Player");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "player state: " + state);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "onPlaybackStateChanged");
            FirebaseAnalytics.getInstance(this).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void f0(boolean isPlaying) {
        // The timing toggle runs even when no UI is attached, so play time keeps being tracked
        // while the service plays in the background.
        Timber.i("onIsPlayingChanged() " + isPlaying);
        //keep track for Music Playing Timing
        MusicPlayerManager.getInstance().toggleMusicPlayTiming(isPlaying);
        if (uiCallback != null) {
            uiCallback.onPlayerToggled(isPlaying);
        } else {
            Timber.i("playerToUICallbacks is null");
        }
    }

    @Override
    public void H(c1 mediaItem, int reason) {
        try {
            Timber.d("**onMediaItemTransition() " + reason + "\tcurrent: " + player.c() + "\tisPlaying: " + player.isPlaying());
            // The flag is reset before the reason check, so even a transition with reason 3
            // re-arms the start call for the next READY state.
            startMusicApiCalled = false;
            if (reason == 3) {
                return;
            }
            if (uiCallback != null) {
                // The playlist entry is picked by player.c(), the same value seekPlayer compares
                // with the requested index; any exception here, such as a playlist that onDestroy
                // set to null, is caught and printed.
                uiCallback.onPlayerRefreshed(MusicPlayerManager.getInstance().playlist.get(player.c()), true);
                uiCallback.onPlayerToggled(player.isPlaying());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void t(boolean isLoading) {
        Timber.i("onIsLoadingChanged() " + isLoading);
    }

    @Override
    public void K(int repeatMode) {
        Timber.d("onRepeatModeChanged() " + repeatMode);
    }

    @Override
    public void A(boolean shuffleModeEnabled) {
        Timber.d("onShuffleModeEnabledChanged() " + shuffleModeEnabled);
    }

    @Override
    public void q(r0 error) {
        // Unlike the ended state in x, this forwards the actual error object to onPlayerError.
        Timber.d("onPlayerError() " + error.getMessage());
        try {
            if (uiCallback != null) {
                uiCallback.onPlayerError(error);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void togglePlayback() {
        Timber.d("togglePlayer() exoPlayer: " + player);
        // Analytics and the toggle have separate try blocks, so a failed log never prevents the
        // toggle.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Music Player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "togglePlayer");
            FirebaseAnalytics.getInstance(this).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 4 = ended
            if (player.h() != 4)
                player.C(!player.m());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void togglePlayer2(boolean play) {
        // Sets the given value instead of inverting it, with the same state 4 guard as
        // togglePlayback; this log reads player.isPlaying() outside any try, so it throws if
        // player is null.
        Timber.d("togglePlayer() exoPlayer isPlaying?: " + player.isPlaying());
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Music Player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "togglePlayer");
            FirebaseAnalytics.getInstance(this).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (player.h() != 4)
                player.C(play);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        // Null-safe, so callers may poll it before startPlayer2 or after onDestroy.
        return player != null && player.isPlaying();
    }

    @Override
    public void seekPlayer(int index) {
        Timber.i("seekPlayer: exoPlayer @" + player.c() + "\tindex: " + index);
        // player.k is called only when the index differs, so selecting the item already at
        // player.c() skips the jump but still goes through the steps below.
        if (player.c() != index) {
            player.k(index, -1L);
        }

        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Music Player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "seekPlayer");
            FirebaseAnalytics.getInstance(this).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (player.h() != 4)
                player.C(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Buffering is cleared unconditionally here; a later BUFFERING state in x sets it again.
        if (uiCallback != null) {
            uiCallback.onPlayerBuffering(false);
        }
    }

    public void setupPlaylist(List<MusicItem> list) {
        folder = new Folder(list);

        // These factories and managers are created once per call and shared by every source built
        // in the loop.
        r rawDataSourceFactory = new r(PlaybackService.this, "rcp_music_player");
        f_2 baseAllocator = new f_2();
        k_2 defaultExtractorsFactory = new k_2(baseAllocator);
        t drmSessionManager = new t();
        b.l.c.b.r2.t loadErrorHandlingPolicy = new b.l.c.b.r2.t();
        q_2 concat = new q_2();
        b.l.c.b.n2.h0 ms;

        // Null items and type 2 items are skipped, so the queue can be shorter than the list, e.g.
        // [song, null, type 2 item, song] queues two sources.
        for (MusicItem mi : list) {
            if (mi == null) {
                continue;
            }
            // type 2 items are skipped
            if (mi.getItemType() == 2) {
                continue;
            }

            String tempPath = mi.getPath();
            if (tempPath != null && !tempPath.startsWith("file://")) {
                tempPath = "file://" + tempPath;
            }

            c1 m1 = c1.a(tempPath);
            Objects.requireNonNull(m1.b_4);
            c1.g_2 playbackProperties = m1.b_4;
            Object tag = playbackProperties.h;
            Objects.requireNonNull(playbackProperties);
            c1.e_2 drmConfiguration = m1.b_4.c;
            x drmSessionManager1;
            // Reuse the cached DRM session manager while the DRM configuration is unchanged
            if (drmConfiguration != null && b.l.c.b.s2.h0.a >= 18) {
                // The comparison and the two assignments happen under drmSessionManager.a, so the
                // cached configuration and the manager built from it are replaced together.
                synchronized (drmSessionManager.a) {
                    if (!b.l.c.b.s2.h0.a(drmConfiguration, drmSessionManager.b_4)) {
                        drmSessionManager.b_4 = drmConfiguration;
                        drmSessionManager.c = drmSessionManager.a(drmConfiguration);
                    }
                    drmSessionManager1 = drmSessionManager.c;
                    Objects.requireNonNull(drmSessionManager1);
                }
            } else {
                // Used when there is no DRM configuration or the version check fails, for every
                // such item alike.
                drmSessionManager1 = x.a;
            }
            ms = new b.l.c.b.n2.h0(m1, rawDataSourceFactory, defaultExtractorsFactory, drmSessionManager1,
                    loadErrorHandlingPolicy, 1048576, null);

            //add item to playlist
            synchronized (concat) {
                // Each source is inserted at the current size of concat.k, which appends it, so
                // queue order follows list order.
                int size = concat.k.size();
                synchronized (concat) {
                    concat.y(size, Collections.singletonList(ms), null, null);
                }
            }
        }

        //set the playlist
        startMusicApiCalled = false;
        player.e0();
        u0 playerImpl = player.e;
        Objects.requireNonNull(playerImpl);
        // The concatenation is passed as one source, so the whole list reaches the player in a
        // single call.
        playerImpl.b0(Collections.singletonList(concat), false);
        player.n();
        //start the playback
        player.C(true);
        //add Notification to the player.
        addNotificationToPlayer(player);
    }

    /**
     * Notification failures are caught and printed, and the media session steps after the try
     * still run.
     */
    private void addNotificationToPlayer(z1 exoPlayer) {
        // Sets up a notification to post in the background when music starts playing.
        Timber.d("addNotificationToPlayer() => ");

        try {
            // The channel id is the package name plus "_player", e.g. package p.q gives
            // p.q_player, and the same id is passed to o_2.
            String channelId = getPackageName() + "_player";
            PlaybackServiceCallback controlDispatcher = new PlaybackServiceCallback(this);
            PlaybackEventListener mediaDescriptionAdapter = new PlaybackEventListener(this);

            // NotificationChannel and createNotificationChannel need API level 26 or higher; the
            // channel is created with low importance.
            if (b.l.c.b.s2.h0.a >= 26) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
                Objects.requireNonNull(notificationManager);
                String channelName = getString(R.string.music_noti_channel_name);
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // This assigns the field, not the NotificationManager local declared inside the
            // version check, which shadows the field only within that block.
            notificationManager = new o_2(PlaybackService.this, channelId, 999,
                    controlDispatcher, mediaDescriptionAdapter);

            // Each option change invalidates the notification
            if (!notificationManager.y) {
                notificationManager.y = true;
                notificationManager.b();
            }
            if (!notificationManager.x) {
                notificationManager.x = true;
                notificationManager.b();
            }
            if (!notificationManager.z) {
                notificationManager.z = true;
                notificationManager.b();
            }
            // A new stop action is built on every call and is bound to the same player that d
            // receives below.
            NotificationStopAction stopAction = new NotificationStopAction(PlaybackService.this, 0L, 0L, exoPlayer);
            if (notificationManager.t != stopAction) {
                notificationManager.t = stopAction;
                notificationManager.b();
            }
            if (!notificationManager.A) {
                notificationManager.A = true;
                notificationManager.b();
            }
            int color = f.j.d.a_2.b(this, R.color.music_player_default_bg);
            if (notificationManager.D != color) {
                notificationManager.D = color;
                notificationManager.b();
            }
            if (!notificationManager.C) {
                notificationManager.C = true;
                notificationManager.b();
            }
            if (notificationManager.H) {
                notificationManager.H = false;
                notificationManager.b();
            }
            if (notificationManager.E != R.drawable.exo_notification_small_icon) {
                notificationManager.E = R.drawable.exo_notification_small_icon;
                notificationManager.b();
            }
            if (notificationManager.B != 0) {
                notificationManager.B = 0;
                notificationManager.b();
            }
            if (notificationManager.F != 1) {
                notificationManager.F = 1;
                notificationManager.b();
            }

            // The player is handed over only after every option above has been set.
            notificationManager.d(exoPlayer);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A new session is created and activated on each call, and its token is then stored in the
        // notification so both refer to this session.
        mediaSession = new MediaSessionCompat(this, "MEDIA_SESSION_TAG");
        mediaSession.setActive(true);
        MediaSessionCompat.Token token = mediaSession.getSessionToken();
        if (!b.l.c.b.s2.h0.a(notificationManager.w, token)) {
            notificationManager.w = token;
            notificationManager.b();
        }
        // The connector wraps this session and, once the adapter is registered, is given the same
        // player as the notification.
        mediaSessionConnector = new b.l.c.b.j2.a.a_2(mediaSession);
        MediaDescriptionAdapter menuAdapter;
        menuAdapter = new MediaDescriptionAdapter(this, mediaSession);
        // Replace the previously registered adapter with the new one
        b.l.c.b.j2.a.a_2.g_2 previousAdapter = mediaSessionConnector.l;
        if (previousAdapter != menuAdapter) {
            if (previousAdapter != null) {
                mediaSessionConnector.e.remove(previousAdapter);
            }
            mediaSessionConnector.l = menuAdapter;
            // The contains check keeps e from holding the same adapter twice.
            if (!mediaSessionConnector.e.contains(menuAdapter)) {
                mediaSessionConnector.e.add(menuAdapter);
            }
        }

        mediaSessionConnector.e(exoPlayer);
    }


    @Override
    public IBinder onBind(Intent i_1) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // A failure at any release step skips the rest of the try block, but the manager reset
        // after it still runs.
        Timber.d("******* onDestroy() *********");
        //release the player
        Timber.d("******* releasePlayer() *********");
        try {
            if (player != null) {
                player.m.s.d(null);

                player.v(this);
                player.q(false);
                player.Y();
                // Clearing the field makes isPlaying return false for any caller still holding
                // this instance.
                player = null;
            }

            if (mediaSession != null) {
                mediaSession.release();
            }

            if (mediaSessionConnector != null) {
                mediaSessionConnector.e(null);
            }

            if (notificationManager != null) {
                notificationManager.d(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //Reset the player manager and release the Playlist
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        manager.service = null;
        manager.serviceConnection = null;
        manager.isServiceBound = false;
        manager.isSongPlaying = false;
        List<MusicItem> playlist = manager.playlist;
        if (playlist != null) {
            playlist.clear();
            manager.playlist = null;
        }
        manager.currentSong = null;
        manager.playerControls = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand()");
        // The player is built only when none exists, so repeated start commands reuse it;
        // START_STICKY asks the system to recreate the service if it is killed.
        if (player == null) {
            startPlayer2();
        }
        return START_STICKY;
    }

    public void startPlayer2() {
        Timber.d("startPlayer()");
        // Builds the player with a DefaultTrackSelector and an o0 instance, then configures it
        // through player.e.
        z1.b_2 playerBuilder = new z1.b_2(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(PlaybackService.this);
        // Builder options may only be set before the player is built
        f.v.b.a.w0.a_2.x(!playerBuilder.q);
        playerBuilder.d = trackSelector;
        o0 loadControl = new o0();
        f.v.b.a.w0.a_2.x(!playerBuilder.q);
        playerBuilder.f_3 = loadControl;
        player = playerBuilder.a();
        // e0() is called before each use of player.e here, the same pattern setupPlaylist follows.
        player.e0();
        player.e.p(true);
        player.e0();
        player.e.w(2);

        // This object is passed to player.D here and to player.v in onDestroy.
        player.D(this);
        player.S(new e1() {
        });
    }

    /**
     * Track and timeline changes are ignored by this service.
     */
    @Override
    public void V(TrackGroupArray trackGroups, b.l.c.b.p2.k_2 trackSelections) {

    }

    @Override
    public void v(b2 timeline, int reason) {

    }

    @Override
    public boolean stopService(Intent name) {
        // Removes the foreground notification before the platform stop call.
        stopForeground(true);
        return super.stopService(name);
    }

    /**
     * A client casts the IBinder from onBind to LocalBinder and reads service to get the enclosing
     * instance.
     */
    public class LocalBinder extends Binder {
        public final PlaybackService service = PlaybackService.this;

    }

}
