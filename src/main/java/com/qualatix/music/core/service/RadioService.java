/*
 * Runs a bound and started Android service that plays one stream at a time, keeps a
 * MediaSessionCompat and a media notification in step with the player's state, and passes player
 * events on to a MusicPlayerManager. Clients reach the instance through PlayerBinder.
 * prepareLiveMediaSource needs the player to exist, which getPlayer or onStartCommand ensures by
 * calling startPlayer3. The state callback x, f0 and onStartCommand all funnel into
 * handlePlaybackState, which maps a state code to showNotification and updatePlaybackState.
 * Notification buttons send action intents back to onStartCommand. onDestroy releases the player
 * and session and clears the manager's references to this service.
 */
package com.qualatix.music.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import app.main.playback.MusicPlayerManager;
import app.main.playback.RadioMetadataListener;
import app.radio.playback.PlaybackMarker;
import app.radio.playback.RadioSessionCallback;

import b.l.c.b.b2;
import b.l.c.b.c1;
import b.l.c.b.e2.e1;
import b.l.c.b.i2.x;
import b.l.c.b.n1;
import b.l.c.b.o0;
import b.l.c.b.r0;
import b.l.c.b.r2.r;
import b.l.c.b.z1;

import com.lanrilin.realcashgames.R;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.ui.activity.MusicMainActivity;

import f.j.c.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import timber.log.Timber;

public class RadioService extends Service implements n1.e_2, MusicPlayerManager.PlayerControls {

    /**
     * Receives the player events. Every use casts it to MusicPlayerManager, so it must hold one or
     * stay null.
     */
    public PlaybackMarker listener;
    /**
     * Set by prepareLiveMediaSource. Supplies the notification title and the session metadata, and
     * is passed back in onPlayerRefreshed.
     */
    public MusicItem currentItem;
    /**
     * Created lazily by startPlayer3 and set back to null by releasePlayer. Several methods (f0,
     * togglePlayback, prepareLiveMediaSource, showNotification) use it without a null check, so
     * they assume it already exists.
     */
    public z1 player;

    /**
     * Replaced each time a new stream path is prepared. updatePlaybackState does nothing while it
     * is null.
     */
    public MediaSessionCompat mediaSession;
    /**
     * The path of the stream last prepared. An equal path makes prepareLiveMediaSource reuse the
     * running stream instead of rebuilding it.
     */
    public String currentPath;

    /**
     * Returned from onBind to every client, so all bound clients share this one service instance.
     */
    public final Binder binder = new PlayerBinder();

    public class PlayerBinder extends Binder {
        /**
         * Lets a bound client reach the service object directly instead of going through IPC
         * calls.
         */
        public final RadioService service = RadioService.this;

    }

    // Player states: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
    @Override
    public void x(int state) {
        // Cases 2 and 3 switch the listener's buffering flag on and off. Case 4 reports a null
        // error to the listener, and case 1 only logs.
        switch (state) {
            case 1:
                Timber.d("IDLE state");
                break;
            case 2:
                Timber.d("BUFFERING state");
                if (listener != null)
                    ((MusicPlayerManager) listener).onPlayerBuffering(true);
                break;
            case 3:
                Timber.d("READY state");
                if (listener != null)
                    ((MusicPlayerManager) listener).onPlayerBuffering(false);
                if (player.isPlaying()) {
                    IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
                    // The session is reactivated only when the player is already playing once it
                    // becomes ready.
                    this.mediaSession.setActive(true);
                    updatePlaybackState(PlaybackStateCompat.STATE_NONE);
                }
                // Called on every ready state, whether or not playback is running.
                MusicPlayerManager.getInstance().callStartMusicApi();
                break;
            case 4:
                Timber.d("ENDED state:: Call END API");
                if (listener != null)
                    ((MusicPlayerManager) listener).onPlayerError(null);
                break;
        }

        // The notification and session refresh are skipped until a stream item has been prepared.
        if (currentItem != null)
            handlePlaybackState(state);

        // The analytics event is logged after the state is handled. Any failure here is printed
        // and swallowed, so it never interrupts playback handling.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Radio Player");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "player state: " + state);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "onPlaybackStateChanged");
            FirebaseAnalytics.getInstance(this).a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports false rather than failing when no player has been built yet.
        return player != null && player.isPlaying();
    }

    @Override
    public void q(r0 error) {
        // The error must be non-null, because its message is read before any other check.
        Timber.d("onPlayerError() " + error.getMessage() + "\ttype:" + error.n);
        // Throwable is caught so that a failure in the listener cannot propagate back out of this
        // callback.
        try {
            if (listener != null)
                ((MusicPlayerManager) listener).onPlayerError(error);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void f0(boolean isPlaying) {
        Timber.i("onIsPlayingChanged() " + isPlaying);
        // The manager's timing is updated before the listener is told, and then the notification
        // is rebuilt from the player's current state code.
        MusicPlayerManager.getInstance().toggleMusicPlayTiming(isPlaying);

        if (listener != null)
            ((MusicPlayerManager) listener).onPlayerToggled(isPlaying);

        handlePlaybackState(player.h());
    }

    @Override
    public void H(c1 mediaItem, int reason) {
        try {
            Timber.d("**onMediaItemTransition() " + reason + "\tcurrent: " + player.c());
            // Only reason value 3 triggers a refresh, with true as the second argument; every
            // other reason is only logged.
            if (reason == 3) {
                if (listener != null)
                    ((MusicPlayerManager) listener).onPlayerRefreshed(currentItem, true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean stopService(Intent name) {
        // Drops foreground status and removes the notification before the normal stop request is
        // made.
        stopForeground(true);
        return super.stopService(name);
    }

    @Override
    public void togglePlayback() {
        // The analytics event is logged even when the toggle below is skipped for an ended stream.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Radio Player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "togglePlayer");

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Timber.d("togglePlayer() exoPlayer: " + player.m());
            // Nothing to toggle once the stream has ended
            if (player.h() != 4) {
                // Passes the negation of player.m(), so each call flips that value.
                player.C(!player.m());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void togglePlayer2(boolean play) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Radio Player");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "togglePlayer");

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            mFirebaseAnalytics.a(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same ended-state guard as togglePlayback, but the caller picks the value instead of
            // it being flipped.
            Timber.d("togglePlayer() exoPlayer: " + player.m());
            if (player.h() != 4) {
                player.C(play);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** A live stream has no queue to move in. */
    @Override
    public void seekPlayer(int progress) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        Timber.d("******* onDestroy() *********");
        releasePlayer();
        try {
            stopForeground(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            new o_2(this).c();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        try {
            manager.service = null;
            manager.isRadioMode = false;
            manager.isServiceBound = false;
            manager.currentRadio = null;
            manager.playerControls = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand()");

        // Intents built by showNotification land here. A null intent is possible because
        // START_STICKY lets the system restart the service without one.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if ("com.qualatix.purplemusic.ACTION.PLAY_TOGGLE".equals(action)) {
                togglePlayback();
            } else if ("com.qualatix.purplemusic.ACTION.PLAY_NEXT".equals(action)) {

            } else if ("com.qualatix.purplemusic.ACTION.PLAY_LAST".equals(action)) {

            } else if ("com.qualatix.purplemusic.ACTION.STOP_SERVICE".equals(action)) {
                Timber.d("Notification stop button clicked");
                try {
                    stopForeground(true);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The stop action only pauses the player and informs the listener when both exist.
                // It does not stop the service itself.
                if (listener != null) {
                    if ((player != null)) {
                        Timber.i("Player stopped by notification");
                        player.C(false);
                        ((MusicPlayerManager) listener).onPlayerStoppedByButton();
                    }
                }
            }
        }

        // Any start command builds the player if it is missing, so later code and the state
        // refresh below have one to query.
        if (player == null)
            startPlayer3();

        // Forward media button events to the session controller
        if (this.mediaSession != null && intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            MediaControllerCompat controller = this.mediaSession.getController();
            // An intent that claims a key event extra but carries null makes this method throw
            // instead of dispatching.
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            }
            controller.dispatchMediaButtonEvent(keyEvent);
        }

        // Falls back to 1 (idle) when no player could be built, which only updates the session
        // state.
        handlePlaybackState(player != null ? player.h() : 1);
        // START_STICKY asks the system to restart the service after it is killed, which is why the
        // intent is null-checked above.
        return START_STICKY;
    }

    public z1 getPlayer() {
        // Builds the player on first access, so callers always get a non-null player unless
        // construction throws.
        if (player == null)
            startPlayer3();

        return player;
    }

    public void prepareLiveMediaSource(MusicItem item) {
        // The item must be non-null, and the player must already exist, because both are used
        // without checks.
        Timber.i("prepareLiveMediaSource: " + item.toString());

        // Example: preparing the same URL twice skips the rebuild. The listener is told to show
        // buffering when the state is 2 or the player is not playing, it gets the current playing
        // flag and a refresh with false, and then playback is requested again.
        if ((currentPath != null) && currentPath.equals(item.getPath())) {
            Timber.i("-----Playing same stream -----");
            if (listener != null) {
                ((MusicPlayerManager) listener).onPlayerBuffering(player.h() == 2 || !player.isPlaying());
                ((MusicPlayerManager) listener).onPlayerToggled(player.isPlaying());
                ((MusicPlayerManager) listener).onPlayerRefreshed(currentItem, false);
            }
            player.C(true);
            return;
        }

        Timber.i("***** Update Stream first *****");
        // A new stream gets a new media session with its own callback. The previous stream's
        // session is deactivated and released first.
        this.currentItem = item;
        this.currentPath = item.getPath();
        Context context = getBaseContext();
        String myPkgName = getBaseContext().getPackageName();

        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
        mediaSession = new MediaSessionCompat(context, myPkgName);

        RadioSessionCallback mediaSessionCallback = new RadioSessionCallback(this, this);
        mediaSession.setCallback(mediaSessionCallback, null);

        Context appContext = getApplicationContext();
        Intent intent = new Intent(appContext, MusicMainActivity.class);
        // Tapping the media button receiver opens the main activity. FLAG_UPDATE_CURRENT reuses
        // any existing PendingIntent for that activity and updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mediaSession.setMediaButtonReceiver(pendingIntent);

        this.mediaSession.setPlaybackToLocal(AudioManager.STREAM_MUSIC);
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        this.mediaSession.setActive(true);
        updatePlaybackState(PlaybackStateCompat.STATE_NONE);

        // The data source, allocator, source factory, DRM provider and extractors feed the single
        // media source built below.
        r dataSourceFactory = new r(this, "rcp_music_player");
        b.l.c.b.k2.f_2 allocator = new b.l.c.b.k2.f_2();
        b.l.c.b.n2.k_2 mediaSourceFactory = new b.l.c.b.n2.k_2(allocator);
        b.l.c.b.i2.t drmSessionManagerProvider = new b.l.c.b.i2.t();
        b.l.c.b.r2.t extractorsFactory = new b.l.c.b.r2.t();

        c1.c builder = new c1.c();
        // The media item is built only from the parsed stream path. The requireNonNull calls fail
        // if the built item lacks that URI part.
        builder.b_4 = Uri.parse(currentPath);
        c1 mediaItem = builder.a();
        Objects.requireNonNull(mediaItem.b_4);
        Object tag = mediaItem.b_4.h;
        Objects.requireNonNull(mediaItem.b_4);
        c1.e_2 drmConfiguration = mediaItem.b_4.c;
        x drmSessionManager;
        // A DRM session manager is taken from the provider only when h0.a is at least 18 and the
        // item carries a configuration. Otherwise the static x.a is used.
        if (b.l.c.b.s2.h0.a >= 18 && drmConfiguration != null) {
            // The provider rebuilds its cached manager only when the configuration differs from
            // the one it holds, and does this under its lock so concurrent callers see a
            // consistent pair.
            synchronized (drmSessionManagerProvider.a) {
                if (!b.l.c.b.s2.h0.a(drmConfiguration, drmSessionManagerProvider.b_4)) {
                    drmSessionManagerProvider.b_4 = drmConfiguration;
                    drmSessionManagerProvider.c = drmSessionManagerProvider.a(drmConfiguration);
                }
                drmSessionManager = drmSessionManagerProvider.c;
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = x.a;
        }
        b.l.c.b.n2.h0 mediaSource = new b.l.c.b.n2.h0(mediaItem, dataSourceFactory,
                mediaSourceFactory, drmSessionManager, extractorsFactory,
                1048576, null);

        player.e0();
        // The new source replaces the player's list as a single element. A RadioMetadataListener
        // bound to this service is added to player.k each time a new stream is prepared.
        player.e.b0(Collections.singletonList(mediaSource), true);
        player.k.add(new RadioMetadataListener(this));
        player.n();

        player.C(true);
    }

    public final void showNotification(String msg) {
        String title;
        // Falls back to the radio title string when the item or its title is missing or empty.
        if (currentItem != null && currentItem.getTitle() != null && currentItem.getTitle().length() > 0)
            title = currentItem.getTitle();
        else
            title = getString(R.string.radio_title);

        Intent targetIntent = new Intent(this, MusicMainActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Action Stop
        Intent stopActionIntent = new Intent(this, RadioService.class);
        stopActionIntent.setAction("com.qualatix.purplemusic.ACTION.STOP_SERVICE");
        // All service PendingIntents use request code 0. They stay distinct only because each
        // intent carries a different action.
        PendingIntent pendingStopIntent = PendingIntent.getService(this, 0, stopActionIntent, 0);

        // Action Play Next
        Intent nextActionIntent = new Intent(this, RadioService.class);
        nextActionIntent.setAction("com.qualatix.purplemusic.ACTION.PLAY_NEXT");
        PendingIntent pendingNextIntent = PendingIntent.getService(this, 0, nextActionIntent, 0);

        // Action Play Last
        Intent lastActionIntent = new Intent(this, RadioService.class);
        lastActionIntent.setAction("com.qualatix.purplemusic.ACTION.PLAY_LAST");
        PendingIntent pendingLastIntent = PendingIntent.getService(this, 0, lastActionIntent, 0);

        // Player states: 1 = idle, 3 = ready
        int state = player.h();
        // A message passed in by the caller is replaced by the paused text whenever the state is 1
        // or the player is not playing.
        if ((state == 1) || !player.isPlaying())
            msg = getResources().getString(R.string.notify_paused);

        String NOTIFICAITON_CHANNEL_ID = getPackageName();
        String channelName = getString(R.string.music_noti_channel_name);

        // The channel is created on every call from API 26 (O) onward, using the package name as
        // its id. Creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(NOTIFICAITON_CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_LOW);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(chan);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        f.j.c.k_2 notificationBuilder = new f.j.c.k_2(this, NOTIFICAITON_CHANNEL_ID);
        notificationBuilder.g = pendingIntent;
        notificationBuilder.g(title);
        notificationBuilder.f(msg);
        notificationBuilder.z.when = System.currentTimeMillis();
        notificationBuilder.u = Notification.PRIORITY_HIGH;
        notificationBuilder.z.icon = R.drawable.exo_icon_play;

        notificationBuilder.a(R.drawable.exo_icon_stop, getString(R.string.action_stop),
                pendingStopIntent);
        // Example: state 3 while playing shows pause and marks the notification ongoing. State 2
        // while not playing takes the resume branch. State 2 while playing matches neither branch
        // and shows only the stop action.
        if ((state == 3) && player.isPlaying()) {
            // UI for play state & Ready state [Player Controller: play/stop]
            Intent playActionIntent = new Intent(this, RadioService.class);
            playActionIntent.setAction("com.qualatix.purplemusic.ACTION.PLAY_TOGGLE");
            PendingIntent pendingPlayIntent = PendingIntent.getService(this, 0, playActionIntent, 0);
            notificationBuilder.a(R.drawable.exo_icon_pause,
                    getString(R.string.action_pause),
                    pendingPlayIntent);
            notificationBuilder.l = true;

            notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, true);
        } else if ((state == 1) || !player.isPlaying()) {
            // UI for pause state [Player Controller: pause/play/stop]
            Intent playActionIntent = new Intent(this, RadioService.class);
            playActionIntent.setAction("com.qualatix.purplemusic.ACTION.PLAY_TOGGLE");
            PendingIntent pendingPlayIntent = PendingIntent.getService(this, 0, playActionIntent, 0);
            notificationBuilder.a(R.drawable.exo_icon_play,
                    getString(R.string.action_resume),
                    pendingPlayIntent);
            notificationBuilder.l = false;
            // In the paused layout, dismissing the notification sends the stop action to this
            // service.
            notificationBuilder.z.deleteIntent = pendingStopIntent;

            notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, false);
        }

        // The style gets the current session token and the stop intent. The session must therefore
        // be non-null here, which rules out calling this before a stream is prepared.
        f.u.d.a_2 mediaStyle = new f.u.d.a_2();
        mediaStyle.f = mediaSession.getSessionToken();
        mediaStyle.e = new int[]{1};

        mediaStyle.h = pendingStopIntent;

        if (Build.VERSION.SDK_INT < 21) {
            mediaStyle.g = true;
        }
        // The style is attached only once per builder, and it links itself back to the builder
        // through i.
        if (notificationBuilder.m != mediaStyle) {
            notificationBuilder.m = mediaStyle;
            mediaStyle.i(notificationBuilder);
        }

        // Show the notification layout [player controller: play/stop]
        startForeground(1, notificationBuilder.c());
        if ((state == 1) || !player.isPlaying()) {
            stopForeground(false);
        }
    }

    public final void updatePlaybackState(int state) {
        if (this.mediaSession == null) {
            return;
        }

        // Example: STATE_PAUSED or STATE_NONE offer play and play/pause, while STATE_BUFFERING or
        // STATE_PLAYING offer pause and play/pause.
        long actions = state != PlaybackStateCompat.STATE_BUFFERING && state != PlaybackStateCompat.STATE_PLAYING
                ? PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                : PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE;

        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();

        int error = 0;

        String errorMessage = null;
        // Only STATE_ERROR carries an error code and message; every other state passes 0 and null.
        if (state == PlaybackStateCompat.STATE_ERROR) {
            error = PlaybackStateCompat.ERROR_CODE_ACTION_ABORTED;
            errorMessage = "Unknown play error";
        }
        long profile = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
        long currentPos = SystemClock.elapsedRealtime();
        // The position is reported as unknown with speed 0, and the update time is
        // elapsedRealtime, which fits a stream that has no seekable position.
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder().setState(state, profile, 0, currentPos).setActions(actions)
                .setErrorMessage(error, errorMessage).setActiveQueueItemId(activeQueueItemId).build();

        this.mediaSession.setPlaybackState(playbackState);
    }

    public void handlePlaybackState(int playbackState) {
        // Maps the player's state code to a notification and a session state. Code 4, or any other
        // value, changes neither.
        switch (playbackState) {
            case 2: // buffering
                showNotification(getResources().getString(R.string.notify_pre_play));
                updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING);
                break;

            case 3: // ready
                // A ready state with no player returns early and leaves the notification
                // unchanged.
                if (player == null)
                    return;

                if (player.isPlaying()) {
                    String title;
                    // The notification text uses the display name, while the metadata below uses
                    // the title. With a session present, currentItem must be non-null here,
                    // because its fields are read without a check.
                    if (currentItem != null && currentItem.getDisplayName() != null && currentItem.getDisplayName().length() > 0)
                        title = currentItem.getDisplayName();
                    else
                        title = getString(R.string.radio_title);
                    showNotification(title);

                    if (this.mediaSession != null) {
                        MediaMetadataCompat.Builder metaDataBuilder = new MediaMetadataCompat.Builder();
                        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentItem.getAlbum());
                        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentItem.getArtist());
                        metaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem.getTitle());

                        this.mediaSession.setMetadata(metaDataBuilder.build());
                    }

                    updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                } else {
                    showNotification(getResources().getString(R.string.notify_paused));
                    updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                }
                break;

            case 1: // idle
                // Passes 1, the same number used as the foreground notification id, and then
                // clears the session state.
                new o_2(this).b(1);
                updatePlaybackState(PlaybackStateCompat.STATE_NONE);
                break;
        }
    }

    public final void startPlayer3() {
        Timber.d("startPlayer()");
        z1.b_2 builder = new z1.b_2(this);
        DefaultTrackSelector selector = new DefaultTrackSelector(this);
        // The builder may only be configured before it has been built
        f.v.b.a.w0.a_2.x(!builder.q);
        // The selector and load control must both be set before builder.a() builds the player. The
        // guards above fail if the builder has already been built.
        builder.d = selector;
        o0 loadControl = new o0();
        f.v.b.a.w0.a_2.x(!builder.q);
        builder.f_3 = loadControl;
        player = builder.a();
        player.n();
        // This service is registered with player.D, and releasePlayer later passes it to player.v.
        player.D(this);
        player.S(new e1() { });
    }

    /**
     * Releases the player and the media session.
     */
    private void releasePlayer() {
        Timber.d("******* releasePlayer() *********");
        // Each step is guarded so that a missing player or session is skipped. Any throwable is
        // printed rather than rethrown, which lets onDestroy finish its cleanup.
        try {
            if (player != null) {
                player.m.s.d(null);
                player.v(this);
                player.q(false);
                player.Y();
                // Clearing the field lets getPlayer or onStartCommand build a fresh player later.
                player = null;
            }

            if (mediaSession != null) {
                if (mediaSession.isActive()) {
                    mediaSession.setActive(false);
                }

                mediaSession.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This override and those below only log or do nothing, so track, timeline, loading, repeat
     * and shuffle changes never touch the notification or the session.
     */
    @Override
    public void V(TrackGroupArray trackGroups, b.l.c.b.p2.k_2 trackSelections) {

    }

    @Override
    public void v(b2 timeline, int reason) { }

    @Override
    public void t(boolean isLoading) {
        Timber.i("onIsLoadingChanged() " + isLoading);
    }

    @Override
    public void K(int repeatMode) {
        Timber.d("onRepeatModeChanged() " + repeatMode);
    }

    @Override
    public void A(boolean shuffle) {
        Timber.d("onShuffleModeEnabledChanged() " + shuffle);
    }

    @Override
    public void f(int reason) {

    }
}
