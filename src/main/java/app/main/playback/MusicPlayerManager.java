/*
 * Starts and binds the song service (PlaybackService) or handles a bound radio service
 * (RadioService), keeps the shared playlist, current song, current radio item and play timer, and
 * passes player events on to the music screen. Callers set connectionHost and host first.
 * startPlaybackService2 builds the intent that bindPlaybackService needs. The connection callback
 * then stores the service as both service and playerControls and sets this object as the service's
 * uiCallback or listener. The onPlayer callbacks update the host activity's views and log
 * analytics events. The start and end server calls pair up through isPlayApiCalled, and the end
 * call is built with the seconds counted by playTimer.
 */
package app.main.playback;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;


import app.dialog.MusicApp;
import app.radio.playback.PlaybackMarker;
import music.ui.listeners.ConfirmDialogListener;
import app.ui.DialogCancelListener;
import music.ui.listeners.DismissDialogListener;
import app.music.ads.MusicHomeFragment;
import app.music.ads.MusicPagerFragment;
import app.music.ads.NowPlayingAnimationStarter;
import app.music.player.ui.nowplaying.NowPlayingFragment;
import app.music.player.ui.fragment.SearchFragment;
import app.music.ads.SongListFragment;
import app.music.player.ui.util.timer.TimeFormatter;
import app.config.AppConstants;
import app.listeners.DashEventCallback;
import app.listeners.DashboardGameEventCallback;
import app.listeners.GameEventCallback2;
import app.listeners.MusicItemCallback;
import app.listeners.PurchaseRewardCallback;

import b.l.c.b.r0;
import b.l.c.b.r2.d0;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.Album;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.MusicSlab;
import com.qualatix.music.core.model.RadioCat;
import com.qualatix.music.core.service.PlaybackService;
import com.qualatix.music.core.service.RadioService;
import com.qualatix.music.ui.activity.MusicMainActivity;

import f.o.c.l_2;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * connect Music Player (PlaybackService) and Radio Player (RadioService)
 */
public class MusicPlayerManager implements PlaybackMarker {

    /**
     * Created on the first getInstance call and reused afterwards; many methods read state through
     * getInstance() rather than this, which is the same object while instance is not reassigned.
     */
    public static MusicPlayerManager instance;

    /**
     * Has no methods; every use casts connectionHost to MusicMainActivity, so a value of any other
     * class makes those casts throw ClassCastException.
     */
    public interface ConnectionHost {
    }

    /**
     * Has no methods; every use casts host to DashBoardActivity, so a value of any other class
     * makes those casts throw ClassCastException.
     */
    public interface PlayerHost {

    }

    /**
     * Non-null means the music screen is attached; the connection handler and every onPlayer
     * callback check it before touching views, and only log when it is null.
     */
    public ConnectionHost connectionHost;
    /**
     * When null, the claim, radio-list, start and end server calls are skipped, and
     * getMusicChangeAdFreq2 returns its default of 3 without reading preferences.
     */
    public PlayerHost host;

    /**
     * Creates the shared object lazily on first use; later calls return the same one.
     */
    public static MusicPlayerManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayerManager();
        }
        return instance;
    }

    /**
     * The bound service, a PlaybackService or a RadioService, stored in onServiceConnected;
     * instanceof checks throughout decide which operations apply to it.
     */
    public Service service;
    /**
     * Same object as service, seen through PlayerControls; isPlayerPlaying, onKeepPlaying2 and
     * onPlayClicked2 go through it and only log while it is null.
     */
    public PlayerControls playerControls;

    /**
     * Both service types are assigned to this interface in onServiceConnected, so the manager
     * drives either player through the same four calls.
     */
    public interface PlayerControls {
        boolean isPlaying();

        void togglePlayer2(boolean b);

        void seekPlayer(int progress);

        void togglePlayback();
    }

    /**
     * startMusicPlayTiming2, callStartMusicApi and onPlayerStoppedByButton use this to tell
     * whether a timer has been started.
     */
    public boolean isTimerRunning() {
        return playTimer != null && playTimer.running;
    }

    /**
     * False before any service connects, because playerControls is still null then.
     */
    public boolean isPlayerPlaying() {
        return playerControls != null && playerControls.isPlaying();
    }

    /**
     * Set when a PlaybackService connects and cleared by both stop methods; it chooses song or
     * radio for analytics and for the server calls, where 1 means song and 2 means radio.
     */
    public boolean isSongPlaying = false;

    /**
     * Set when a RadioService connects; onPlayerRefreshed uses it to store the new item as
     * currentRadio instead of currentSong.
     */
    public boolean isRadioMode = false;

    /**
     * This is set only when a connectionHost exists at connect time. loadPlaylist and
     * playRadioItem act only while it is true.
     */
    public boolean isServiceBound = false;
    /**
     * Created by startPlaybackService2 and reused by every later bindPlaybackService call, so all
     * binds target PlaybackService.
     */
    public Intent serviceIntent;
    /**
     * Class name of the fragment that asked for the connection; onServiceConnected compares it
     * with the SongListFragment and MusicHomeFragment names to choose which list to load.
     */
    public String connectionReqFrom;

    /**
     * An existing connection is reused only when the service is already running, a song is
     * playing, a connection object exists, a host is set and the stored service is a
     * PlaybackService. In that case the host is told and nothing is started. If the stored service
     * is any other type, the two flags are cleared. In every other case the service is started and
     * bound again.
     */
    public void startPlaybackService2(Context context, String connectionReqFrom) {
        this.connectionReqFrom = connectionReqFrom;
        Timber.i("connectionReqFrom: " + this.connectionReqFrom);
        if (isServiceRunning(context, PlaybackService.class) && isSongPlaying && serviceConnection != null) {
            Timber.d("PlaybackService is already running");
            if (connectionHost != null) {
                if (service instanceof PlaybackService) {
                    ((MusicMainActivity) connectionHost).onAlreadyConnected(service);
                    isServiceBound = true;
                    isSongPlaying = true;
                    return;
                }
                isServiceBound = false;
                isSongPlaying = false;
            }
        }

        Timber.i("startPlaybackService()");
        // startService keeps the service running apart from the binding, and the saved intent lets
        // later rebinds reach the same service.
        serviceIntent = new Intent(context, PlaybackService.class);
        context.startService(serviceIntent);
        bindPlaybackService(context);
    }

    /**
     * This needs serviceIntent from startPlaybackService2; without it, nothing is bound. Each call
     * first unbinds the connection that an earlier call bound.
     */
    public void bindPlaybackService(final Context context) {
        Timber.i("bindService() " + isSongPlaying + "\t " + isRadioMode);
        if (serviceIntent == null) {
            Timber.d("Init service first");
            return;
        }
        // Unbinding the earlier connection first means this manager holds at most one binding.
        // Android throws IllegalArgumentException for a connection it no longer knows; that
        // exception is logged and ignored.
        if (boundConnection != null) {
            try {
                context.unbindService(boundConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            boundConnection = null;
        }
        // The callback accepts either binder type, so the same connection code can handle a
        // PlaybackService or a RadioService.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Timber.d("onServiceConnected: " + binder.toString());
                // The binder type sets the mode. A PlaybackService binder sets isSongPlaying and a
                // RadioService binder sets isRadioMode. Any other binder leaves service and
                // playerControls holding their earlier values.
                if (binder instanceof PlaybackService.LocalBinder) {
                    PlaybackService.LocalBinder localBinder = (PlaybackService.LocalBinder) binder;
                    service = localBinder.service;
                    playerControls = localBinder.service;
                    localBinder.service.uiCallback = MusicPlayerManager.this;
                    isSongPlaying = true;
                } else if (binder instanceof RadioService.PlayerBinder) {
                    RadioService.PlayerBinder localBinder = (RadioService.PlayerBinder) binder;
                    service = localBinder.service;
                    playerControls = localBinder.service;
                    localBinder.service.listener = MusicPlayerManager.this;
                    isRadioMode = true;
                }
                // Without a host, isServiceBound is not set here and only a log line is written,
                // so loadPlaylist and playRadioItem keep the bound state they had before.
                if (service != null) {
                    if (connectionHost != null) {
                        isServiceBound = true;
                        MusicMainActivity activity = (MusicMainActivity) connectionHost;
                        Timber.d("onConnected: " + service);
                        // The host re-reads the player state before any fragment is given the
                        // current song or radio item.
                        activity.refreshPlayerState();
                        if (service instanceof PlaybackService) {
                            // The request source decides what is loaded. A SongListFragment
                            // request hands currentSong to a song list fragment. A
                            // MusicHomeFragment request hands it to the home page. Any other
                            // source, including null or empty, only refreshes the host.
                            String requestedFrom = getInstance().connectionReqFrom;
                            Timber.i("connectionReqFrom: " + requestedFrom);
                            if (requestedFrom != null && requestedFrom.length() > 0
                                    && requestedFrom.equals(SongListFragment.class.getName())) {
                                // The pager's visible child is preferred. If it is not a
                                // SongListFragment, one found by its tag is used instead, and if
                                // neither exists nothing is loaded.
                                MusicPagerFragment pagerFragment = (MusicPagerFragment) activity.V()
                                        .findFragmentByTag(MusicPagerFragment.class.getName());
                                if (pagerFragment != null) {
                                    l_2 childFragment = pagerFragment.getCurrentFragment();
                                    Timber.i("onConnected childF: " + childFragment);
                                    try {
                                        if (childFragment instanceof SongListFragment) {
                                            ((SongListFragment) childFragment).loadListToPlayer3(getInstance().currentSong);
                                            return;
                                        }
                                        SongListFragment songListFragment = (SongListFragment) activity.V()
                                                .findFragmentByTag(SongListFragment.class.getName());
                                        Timber.i("onConnected fragment: " + songListFragment);
                                        if (songListFragment != null) {
                                            songListFragment.loadListToPlayer3(getInstance().currentSong);
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                                // With no pager fragment present, the song list fragment is looked
                                // up directly by its tag.
                                Timber.d("onConnected MusicPagerFragment is null ");
                                SongListFragment songListFragment = (SongListFragment) activity.V()
                                        .findFragmentByTag(SongListFragment.class.getName());
                                Timber.i("onConnected fragment: " + songListFragment);
                                if (songListFragment != null) {
                                    songListFragment.loadListToPlayer3(getInstance().currentSong);
                                }
                                return;
                            }
                            if (requestedFrom != null && requestedFrom.length() > 0
                                    && requestedFrom.equals(MusicHomeFragment.class.getName())) {
                                try {
                                    MusicPagerFragment pagerFragment = (MusicPagerFragment) activity.V()
                                            .findFragmentByTag(MusicPagerFragment.class.getName());
                                    if (pagerFragment != null) {
                                        l_2 childFragment = pagerFragment.getCurrentFragment();
                                        // If the home fragment is not the visible page, the pager
                                        // only switches to tab 0 and no list is loaded.
                                        if (childFragment instanceof MusicHomeFragment) {
                                            ((MusicHomeFragment) childFragment).loadListToPlayer2(getInstance().currentSong);
                                            return;
                                        }
                                        pagerFragment.setCurrentTab(0);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                            return;
                        }
                        // For the radio service, a visible SearchFragment is given currentRadio;
                        // any other visible page makes the pager switch to tab 2 instead.
                        if (service instanceof RadioService) {
                            try {
                                MusicPagerFragment pagerFragment = (MusicPagerFragment) activity.V()
                                        .findFragmentByTag(MusicPagerFragment.class.getName());
                                if (pagerFragment != null) {
                                    l_2 childFragment = pagerFragment.getCurrentFragment();
                                    if (childFragment instanceof SearchFragment) {
                                        ((SearchFragment) childFragment).selectStreamItem(getInstance().currentRadio);
                                        return;
                                    }
                                    Timber.d("onConnected RadioListFragment is null");
                                    pagerFragment.setCurrentTab(2);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        Timber.d("Connected to wrong service");
                        return;
                    }
                }
                Timber.d("connectionListener is null");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Timber.d("onServiceDisconnected");
                // The flag is cleared before any other check, so loadPlaylist and playRadioItem
                // stop acting even without a host; service and playerControls keep their old
                // values.
                isServiceBound = false;
                try {
                    if (service != null) {
                        if (connectionHost != null) {
                            MusicMainActivity activity = (MusicMainActivity) connectionHost;
                            Timber.d("onDisConnected");
                            try {
                                activity.refreshPlayerState();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        // boundConnection is recorded only when bindService reports success, so the stop methods
        // unbind only connections that Android accepted.
        if (context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            boundConnection = serviceConnection;
        }
    }

    /**
     * The order is: clear the song flag, run the service's teardown, pause the timer, then unbind.
     * Failures in the first two steps are logged and do not block unbinding. The connection is
     * kept apart from serviceConnection, which the service's teardown clears, and a second call
     * does not unbind again.
     */
    public void stopPlaybackService(final Context context) {
        try {
            isSongPlaying = false;
            // onDestroy runs here as a plain method call on the service object, so the service's
            // teardown code runs while it is still bound.
            if (service instanceof PlaybackService) {
                ((PlaybackService) service).onDestroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            toggleMusicPlayTiming(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // isRadioMode and isServiceBound change only inside this block, so when no binding is held
        // they keep their values; playerControls is never cleared.
        if (boundConnection != null) {
            isServiceBound = false;
            isRadioMode = false;
            isSongPlaying = false;
            context.unbindService(boundConnection);
            boundConnection = null;
        }
    }

    /**
     * Follows the same steps as stopPlaybackService for the radio side. It clears isRadioMode,
     * tears down only a RadioService, pauses the timer and releases the single held binding. If
     * the held binding belongs to the song service, that binding is released too.
     */
    public void stopRadioService(final Context context) {
        try {
            isRadioMode = false;
            if (service instanceof RadioService) {
                ((RadioService) service).onDestroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            toggleMusicPlayTiming(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (boundConnection != null) {
            isSongPlaying = false;
            isRadioMode = false;
            isServiceBound = false;
            context.unbindService(boundConnection);
            boundConnection = null;
        }
    }

    public final boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares each running service's full class name with the wanted class; returns false
        // when nothing matches, including when the list is empty.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Connection made by the latest bindPlaybackService call, assigned even if bindService then
     * fails; startPlaybackService2 requires it to be non-null before reusing a running service.
     */
    public ServiceConnection serviceConnection = null;
    /**
     * Connection that bindService accepted; only this one is passed to unbindService, and it is
     * nulled right after.
     */
    private ServiceConnection boundConnection;

    /**
     * The list last given to loadPlaylist, stored even when nothing is bound; loadPlaylist
     * compares its size with the next list, and getPlaylistIndex searches it.
     */
    public List<MusicItem> playlist = new ArrayList<>();
    /**
     * Album of the song whose list was last sent to the service; loadPlaylist compares it with the
     * next song's album.
     */
    public String currentAlbumName;
    public Album currentAlbum;
    public MusicItem currentSong;
    public MusicItem currentRadio;
    /**
     * callStopMusicApi sends the end request only when this is non-empty; no method here assigns
     * it.
     */
    public String playId;
    public String albumFilter = "by_all";

    /**
     * Created by startMusicPlayTiming2; getElapsedSeconds reads its elapsedMillis, and
     * toggleMusicPlayTiming pauses and resumes it to follow the player.
     */
    public TimeFormatter playTimer;

    /**
     * Integer division drops the partial second, so 2999 ms gives 2; with no timer the result is
     * 0.
     */
    public long getElapsedSeconds() {
        try {
            if (playTimer != null) {
                return (playTimer.elapsedMillis / 1000);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The service gets a new playlist unless the song's album matches currentAlbumName and both
     * lists have the same size. The recent-played album is sent again even then. For example, with
     * album Rock stored and 10 songs, a Rock song with a 10-song list sends nothing, but an
     * 11-song list is sent. newList is stored afterwards in every case.
     */
    public void loadPlaylist(Context context, List<MusicItem> newList, MusicItem song) {
        Timber.d("loadMusicListInPlayer() " + isServiceBound);

        try {
            if (isServiceBound) {
                // An empty list is never sent to the service, yet it still replaces the stored
                // playlist at the end.
                if (newList.size() > 0) {

                    boolean isFromSameAlbum = currentAlbumName != null && song != null && currentAlbumName.equals(song.getAlbum());
                    // Only the sizes are compared, not the items, so two different lists of the
                    // same length from the same album count as the same list.
                    boolean isSameList = playlist != null && playlist.size() == newList.size();
                    boolean isRecent = song != null && context.getString(R.string.music_album_recent).equals(song.getAlbum());

                    Timber.d("isFromSameAlbum: " + isFromSameAlbum + "\tisSameList: " + isSameList);
                    if (isFromSameAlbum && isSameList) {
                        Timber.i("-----Playing song from same album-----");

                        if (isRecent) {
                            currentAlbumName = song != null ? song.getAlbum() : "";
                            if (service instanceof PlaybackService) {
                                ((PlaybackService) service).setupPlaylist(newList);
                            }
                        }

                    } else {
                        Timber.i("***** Update playlist first *****");
                        // A null song stores the empty string, so the next call whose song has a
                        // non-empty album counts as a different album.
                        currentAlbumName = song != null ? song.getAlbum() : "";
                        if (service instanceof PlaybackService) {
                            ((PlaybackService) service).setupPlaylist(newList);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        playlist = newList;
    }

    /**
     * Looks up currentSong in the stored playlist with indexOf, which uses MusicItem equality;
     * returns -1 when it is not there.
     */
    public int getPlaylistIndex() {
        try {
            return getInstance().playlist.indexOf(currentSong);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Does nothing without a host. Otherwise it logs a select-content analytics event for the slab
     * and builds the claim request for slabID, passing both activities, the listener, slotIndex
     * and slabName to PurchaseRewardCallback. A failure while logging the event does not stop the
     * request.
     */
    public void claimMusicSlab(Activity activity, String slabID, String slabName, int slotIndex, MusicListener listener) {
        Timber.i("callClaimMusicSlabAPI()");
        if (host != null) {
            DashBoardActivity dashBoardActivity = (DashBoardActivity) host;
            try {
                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(dashBoardActivity);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Music");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "slab_id: " + slabID);
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "claim slab");
                fAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.musicClaimUrl);
            request.f("id", slabID);
            request.a(new PurchaseRewardCallback(dashBoardActivity, activity, listener, slotIndex, slabName));
        }
    }

    /**
     * Does nothing without a host; otherwise builds the radio list request for catId and passes
     * the host activity, as both arguments, and musicListener to MusicItemCallback.
     */
    public void loadRadioList(String catId, MusicListener musicListener) {
        Timber.i("callRadioListAPI()");
        if (host != null) {
            DashBoardActivity activity = (DashBoardActivity) host;
            b.p.a.j.c.e_2 request = new b.p.a.j.a_2<>(AppConstants.radioListUrl);
            request.f("category_id", catId);
            request.a(new MusicItemCallback(activity, activity, musicListener));
        }
    }

    /**
     * Acts only when coin display is enabled, no timer is running, a host is set and no start call
     * is pending. isPlayApiCalled is set before the user checks. A user with a null or empty id
     * therefore leaves it true with no request sent, and further start calls stay blocked until
     * callStopMusicApi clears it.
     */
    public void callStartMusicApi() {
        Timber.i("isAPICalled: " + isPlayApiCalled);
        if (MusicApp.getInstance().isCoinShowEnabled()) {
            if (getInstance().isTimerRunning()) {
                Timber.i("Timer already running");
                return;
            }
            if (host != null && !isPlayApiCalled) {
                isPlayApiCalled = true;

                // 1 = song, 2 = radio
                int type = isSongPlaying ? 1 : 2;
                // A null item makes building the name throw; that error is caught so the event is
                // still logged without a name.
                MusicItem item = isSongPlaying ? currentSong : currentRadio;
                DashBoardActivity activity = (DashBoardActivity) host;
                try {
                    FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, type == 1 ? "Song" : "Radio");
                    try {
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getDisplayName() + "-" + item.getArtist() + "@" + item.getAlbum());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Music START");
                    fAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_START, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request is built only for a non-null user whose id is non-empty; a null user
                // skips it with nothing logged.
                User user = App.getInstance2().getUser2();
                if (user != null) {
                    try {
                        if (user.getId() == null)
                            return;
                        if (user.getId().length() == 0) {
                            return;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.musicStartUrl);
                    request.a(new DashboardGameEventCallback(activity));
                }
            }
        }
    }

    public boolean isPlayApiCalled = false;

    /**
     * Acts only after a start call set isPlayApiCalled, and clears the flag at once, so a second
     * stop does nothing. Without a playId only a log line is written. Without a logged-in user,
     * stopTimer2 runs on stopListener cast to MusicMainActivity instead of the request being
     * built.
     */
    public void callStopMusicApi(Activity activity, MusicListener stopListener) {
        Timber.i("callStopMusicAPI():: stopMusicPlayTimer() :: Call END API" + host + "\tisAPICalled: " + isPlayApiCalled);
        if (host != null && isPlayApiCalled && MusicApp.getInstance().isCoinShowEnabled()) {
            isPlayApiCalled = false;
            // 1 = song, 2 = radio
            int monetizationId = isSongPlaying ? 1 : 2;
            DashBoardActivity dashBoardActivity = (DashBoardActivity) host;

            if (getInstance().playId != null && !getInstance().playId.isEmpty()) {
                User user = App.getInstance2().getUser2();
                try {
                    if (user == null || user.getId() == null || user.getId().length() == 0) {
                        if (!dashBoardActivity.isFinishing()) {
                            ((MusicMainActivity) stopListener).stopTimer2();
                        }
                        return;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.musicEndUrl);
                request.f("id", getInstance().playId);
                // The seconds come from the timer, which still exists at this point; for example,
                // 95400 elapsed ms gives 95.
                long seconds = getInstance().getElapsedSeconds();
                b.p.a.i.b_2 params = request.u;
                params.a("seconds", String.valueOf(seconds), true);
                request.a(new GameEventCallback2(dashBoardActivity, activity, stopListener, monetizationId));
            } else {

                Timber.i("Call START API First");
            }
        }
    }

    public RadioEndListener radioEndListener;

    /**
     * Reads MUSIC_CHANGE_AD_FREQ from the default shared preferences. A stored 5 returns 5, while
     * 0, a negative value or a missing key returns 3. Without a host the preference is not read
     * and 3 is returned.
     */
    public int getMusicChangeAdFreq2() {
        int result = 3;
        if (host != null) {
            if (PreferenceManager.getDefaultSharedPreferences(App.getInstance2()).getInt("MUSIC_CHANGE_AD_FREQ", 0) > 0) {
                result = PreferenceManager.getDefaultSharedPreferences(App.getInstance2()).getInt("MUSIC_CHANGE_AD_FREQ", 0);
            } else {
                result = 3;
            }
        }
        Timber.i("getMusicChangeAdFreq(): " + result);
        return result;
    }

    /**
     * A new timer is built whenever none is running, so elapsed time restarts from zero.
     * RadioHolderListener receives a tick every 1000 ms.
     */
    public void startMusicPlayTiming2() {
        Timber.i("startMusicPlayTiming()");
        if (isTimerRunning()) {
            Timber.i("Timer already running");
            return;
        }
        // A new timer replaces any stopped one, and RadioHolderListener receives its ticks.
        playTimer = new TimeFormatter();
        playTimer.interval = 1000L;
        playTimer.listener = new RadioHolderListener(this);
        // start the stopwatch from zero and begin ticking
        if (!playTimer.running) {
            if (playTimer.running) {
                throw new IllegalStateException("Already Started");
            }
            playTimer.running = true;
            playTimer.paused = false;
            playTimer.startTime = System.currentTimeMillis();
            playTimer.pausedTime = 0L;
            playTimer.elapsedMillis = 0L;
            playTimer.handler.post(playTimer.tickRunnable);
        }
        // If the player is not playing when timing starts, the new timer is paused at once, so
        // only time spent playing is counted.
        if (!isPlayerPlaying()) {
            Timber.i("startMusicPlayTiming() PLAYER PAUSED!!");
            toggleMusicPlayTiming(false);
        } else {
            Timber.i("startMusicPlayTiming() PLAYER PAUSED!!");
        }
    }

    /**
     * Does nothing unless a started timer exists. resume is called only when the timer is paused
     * and pause only when it is not, so repeated calls with the same value change nothing.
     */
    public void toggleMusicPlayTiming(boolean isPlaying) {
        try {
            Timber.i("toggleMusicPlayTiming:" + isPlaying + "\tstopwatch:" + playTimer);
            if (playTimer != null && playTimer.running) {
                if (isPlaying) {
                    if (playTimer.paused) {
                        playTimer.resume();
                    }
                } else {
                    if (!playTimer.paused) {
                        playTimer.pause();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The item reaches the service only while bound to a RadioService; with a PlaybackService or
     * with nothing bound, the call is ignored.
     */
    public void playRadioItem(MusicItem item) {
        try {
            if (isServiceBound) {
                if (service instanceof RadioService) {
                    ((RadioService) service).prepareLiveMediaSource(item);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when the activity is finishing, has no binding or the error is null. The
     * message is chosen by the case of error.n. It is shown as a toast and as a dialog, after
     * which e1 is called on the sheet and shuffle is turned off. An analytics event is logged
     * afterwards even when the message is empty.
     */
    public void onPlayerError(r0 error) {
        if (connectionHost != null) {
            MusicMainActivity activity = (MusicMainActivity) connectionHost;
            if (activity.isFinishing() || activity.binding == null || error == null) {
                return;
            }

            String msg;
            switch (error.n) {
                case 0: // source error
                    msg = error.d().getMessage();
                    Timber.d("TYPE_SOURCE: " + msg);
                    Timber.d("TYPE_SOURCE: " + error.d().getClass().getName());

                    // Only in radio mode, and only when the cause is a d0.h_2, is the message
                    // replaced by the no-radio text and the radio-not-found request built for the
                    // current item.
                    if (isRadioMode && error.d() instanceof d0.h_2) {

                        msg = activity.getString(R.string.music_empty_no_radio);
                        MusicPlayerManager manager = getInstance();
                        Timber.i("callRadioNotFoundAPI()");
                        if (manager.host != null) {
                            MusicItem item = manager.isSongPlaying ? manager.currentSong : manager.currentRadio;
                            DashBoardActivity dashBoardActivity = (DashBoardActivity) manager.host;
                            Timber.i("callRadioNotFoundAPI(): " + item);
                            try {
                                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(dashBoardActivity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Radio");
                                try {
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getId() + "-" + item.getTitle() + "@" + item.getPath());
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Radio not found");
                                fAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            User user = App.getInstance2().getUser2();
                            try {
                                // Without a logged-in user the timer is stopped and this break
                                // leaves the whole switch, skipping the request while msg already
                                // holds the no-radio text.
                                if (user == null || user.getId() == null || user.getId().length() == 0) {
                                    if (!dashBoardActivity.isFinishing()) {
                                        activity.stopTimer2();
                                    }
                                    // not logged in: skip the report, still show the error
                                    break;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.radioNotFoundUrl);
                            request.f("id", item.getId());
                            request.a(new DashEventCallback(dashBoardActivity, dashBoardActivity));
                        }
                    }

                    break;
                case 1: // renderer error
                    msg = ((Exception) error.v).getMessage();
                    Timber.d("TYPE_RENDERER: " + msg);
                    break;
                case 2: // unexpected error
                    msg = ((RuntimeException) error.v).getMessage();
                    Timber.d("TYPE_UNEXPECTED: " + msg);
                    break;
                default:
                    msg = error.getLocalizedMessage();
            }

            // A null or empty message shows nothing and leaves the sheet and shuffle as they were.
            if (msg != null && msg.length() > 0) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

                try {
                    // The dialog uses a looping animation as its view; if the animation fails, the
                    // dialog is still shown with the title and an ok button.
                    f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(activity);
                    builder.setTitle(msg);
                    try {
                        LottieAnimationView animationView = new LottieAnimationView(activity);
                        animationView.setAnimation(R.raw.music_radio_not_found);
                        animationView.setRepeatCount(LottieDrawable.INFINITE);
                        animationView.playAnimation();
                        builder.setView(animationView);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    DismissDialogListener dismissListener = new DismissDialogListener(activity);
                    f.b.c.g_2.AlertParams params = builder.a;
                    params.i = "ok";
                    params.j = dismissListener;
                    builder.g();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                NowPlayingFragment playerDialog = activity.playerFragment;
                if (playerDialog != null) {
                    playerDialog.e1();
                }
                activity.setShuffle(false);
            }
            try {
                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getInstance().isSongPlaying ? "Song" : "Radio");
                try {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, error.n + "- " + msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "playerEnded");
                fAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Timber.i("connectionListener is null");
        }
    }

    /**
     * Sets the toolbar icon to pause while playing and to play while paused, and passes the state
     * to the now-playing sheet. The view updates are skipped when the activity is finishing or has
     * no binding. The analytics event below is still logged in that case.
     */
    public void onPlayerToggled(boolean isPlaying) {

        if (connectionHost != null) {
            MusicMainActivity activity = (MusicMainActivity) connectionHost;


            Timber.d("playerToggled() " + isPlaying + "\t isFinishing(): " + activity.isFinishing() + "\tbinding: " + activity.binding);
            if (!activity.isFinishing() && activity.binding != null) {
                try {
                    Timber.d("playerToggled() includePan=>" + isPlaying);
                    activity.binding.appBarContent.menuIcon.setImageResource(isPlaying ? R.drawable.music_player_ic_pause : R.drawable.music_player_ic_play);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    NowPlayingFragment playerDialog = activity.playerFragment;
                    if (playerDialog != null) {
                        playerDialog.togglePlayPause2(isPlaying);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            try {
                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                MusicItem item = null;
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getInstance().isSongPlaying ? "Song" : "Radio");
                try {
                    item = getInstance().isSongPlaying ? getInstance().currentSong : getInstance().currentRadio;
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "playerToggled");
                fAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Timber.i("connectionListener is null");
        }
    }

    /**
     * Shows the toolbar progress bar while buffering and hides it after. The sheet is changed only
     * while playerDialog.T() is true and its views exist. Each call updates its preparing flag.
     * While buffering, its name shows the prepare text and the artist is hidden. When buffering
     * ends, the name and artist of its current item return, and a NowPlayingAnimationStarter runs
     * 500 ms later.
     */
    public void onPlayerBuffering(boolean isBuffering) {
        if (connectionHost != null) {
            MusicMainActivity activity = (MusicMainActivity) connectionHost;


            Timber.i("playerBuffering() : " + isBuffering);
            if (activity.isFinishing() || activity.binding == null) {
                return;
            }

            try {
                activity.binding.appBarContent.progressBar.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            NowPlayingFragment playerDialog = activity.playerFragment;
            if (playerDialog != null && playerDialog.T()) {
                if (playerDialog.views == null) {
                    return;
                }
                playerDialog.preparing = isBuffering;
                try {
                    // The text changes apply only while playerDialog.t0 exists and is showing;
                    // preparing has already been updated either way.
                    if (playerDialog.T() && playerDialog.t0 != null && playerDialog.t0.isShowing() && playerDialog.views != null) {
                        Timber.i("showBuffering() : " + isBuffering);
                        if (isBuffering) {
                            playerDialog.views.txtName.setText(R.string.notify_pre_play);
                            playerDialog.views.txtArtist.setVisibility(View.INVISIBLE);
                            playerDialog.views.rootView.findViewById(R.id.buffer).setVisibility(View.VISIBLE);
                            playerDialog.views.includeControls.progressBar.setVisibility(View.VISIBLE);
                        } else {
                            playerDialog.views.txtName.setText(playerDialog.currentItem.getDisplayName());
                            playerDialog.views.txtArtist.setVisibility(View.VISIBLE);
                            playerDialog.views.txtArtist.setText(playerDialog.currentItem.getArtist());
                            playerDialog.views.rootView.findViewById(R.id.buffer).setVisibility(View.GONE);
                            playerDialog.views.includeControls.progressBar.setVisibility(View.GONE);
                            new Handler().postDelayed(new NowPlayingAnimationStarter(playerDialog), 500);

                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {

            Timber.i("connectionListener is null");
        }
    }

    /**
     * Stores the new item as currentRadio in radio mode; otherwise it stores it as currentSong and
     * adds it to the queue. It then shows the item in the activity and on the sheet. Nothing is
     * stored when the activity is finishing or has no binding, but the analytics event and the
     * change count below still run.
     */
    public void onPlayerRefreshed(MusicItem currentMusic, boolean notifyChange) {
        if (connectionHost != null) {
            MusicMainActivity activity = (MusicMainActivity) connectionHost;
            try {
                Timber.i("playerRefreshed @ currentMusic: %s", currentMusic != null ? currentMusic.toString() : "null");
                if (activity.isFinishing() || activity.binding == null) {
                    return;
                }
                if (getInstance().isRadioMode) {
                    getInstance().currentRadio = currentMusic;
                } else {
                    getInstance().currentSong = currentMusic;
                    activity.addToQueue(currentMusic);
                }

                activity.loadItem(currentMusic, true);
                NowPlayingFragment playerDialog = activity.playerFragment;
                if (playerDialog != null) {
                    playerDialog.updateTrack(currentMusic);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(activity);
                MusicItem item = null;
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getInstance().isSongPlaying ? "Song" : "Radio");
                try {
                    item = getInstance().isSongPlaying ? getInstance().currentSong : getInstance().currentRadio;
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.toString());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "playerRefreshed");
                fAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (notifyChange) {
                try {
                    Timber.i("SongChangeCount = " + MusicApp.getInstance().getSongChangeCount() + ">" + getInstance().getMusicChangeAdFreq2());
                    // The count rises by one per change until it exceeds the ad frequency, and
                    // from then on each change shows the ad; this method never resets it. With
                    // frequency 3 and a count of 0, four changes raise it to 4 and the fifth shows
                    // the ad.
                    if (MusicApp.getInstance().getSongChangeCount() > getInstance().getMusicChangeAdFreq2()) {
                        activity.showChangeAd();
                    } else {
                        MusicApp.getInstance().setSongChangeCount2(MusicApp.getInstance().getSongChangeCount() + 1);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            Timber.i("connectionListener is null");
        }
    }

    /**
     * With coin display on and a running timer, the user is asked to confirm before stopping;
     * without a running timer only a log line is written. With coin display off the activity
     * force-stops the service at once.
     */
    public void onPlayerStoppedByButton() {
        if (connectionHost != null) {
            MusicMainActivity activity = (MusicMainActivity) connectionHost;
            if (activity.isFinishing() || activity.binding == null) {
                return;
            }
            if (MusicApp.getInstance().isCoinShowEnabled()) {

                Timber.i("playerStoppedByBtn() : %s", getInstance().getElapsedSeconds());
                if (!getInstance().isTimerRunning()) {
                    Timber.i("Timer already stopped or not started yet");
                } else {
                    if (getInstance().isTimerRunning()) {
                        Timber.i("playerStop():: showConfirmDialog()");
                        try {
                            // A confirm dialog that is already showing is kept rather than
                            // replaced, so repeated presses show one dialog.
                            if (activity.timerStopDialog == null || !activity.timerStopDialog.isShowing()) {
                                if (!activity.isFinishing() && activity.binding != null) {
                                    f.b.c.g_2.a_2 confirmBuilder = new f.b.c.g_2.a_2(activity);
                                    confirmBuilder.f(R.string.music_timer_stop_alert);
                                    confirmBuilder.b(R.string.music_timer_stop_alert_msg);
                                    confirmBuilder.setPositiveButton(R.string.music_timer_stop_alert_ok, new ConfirmDialogListener(activity));
                                    confirmBuilder.setNegativeButton(R.string.music_timer_stop_alert_cancel, DialogCancelListener.INSTANCE);
                                    activity.timerStopDialog = confirmBuilder.create();
                                    if (!activity.isFinishing() && activity.binding != null) {
                                        activity.timerStopDialog.show();
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        getInstance().callStopMusicApi(activity, activity);
                    }
                }
            } else {

                activity.forceStopService(true);
            }
        } else {
            Timber.i("connectionListener is null");
        }
    }

    /** Told the playlist index of the song that the player sheet opens on. */
    public interface SongListener {
        void onSongChanged(int index);
    }

    public SongListener songListener;

    public interface RadioEndListener {
        void onRadioEnd(String url, boolean status);
    }

    /**
     * Receives the results of the server-request callbacks; callStopMusicApi casts its listener to
     * MusicMainActivity when no user is logged in.
     */
    public interface MusicListener {

        void onSlabsLoaded(List<MusicSlab> data, String title);

        void setRadioCatList(List<RadioCat> cats, String title);

        void setMusicItemList(List<MusicItem> cats, String title);

        void stopTimer2();

        void onUserMissing();

        void onRewardClaimed(int index);
    }

    /**
     * Passes the wanted play state to the bound player through togglePlayer2; before any service
     * connects it only logs.
     */
    public void onKeepPlaying2(boolean isPlaying) {
        try {
            Timber.d("onKeepPlaying() %s", isPlaying);
            if (playerControls != null) {
                playerControls.togglePlayer2(isPlaying);
            } else {
                Timber.i("uiToPlayerCallBacks is null");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips between play and pause on the bound player through togglePlayback; before any service
     * connects it only logs.
     */
    public void onPlayClicked2() {
        try {
            Timber.d("onPlayClicked() " + getInstance().isPlayerPlaying());
            if (playerControls != null) {
                playerControls.togglePlayback();
            } else {
                Timber.i("uiToPlayerCallBacks is null");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
