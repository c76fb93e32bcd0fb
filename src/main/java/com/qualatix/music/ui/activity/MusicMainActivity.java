/*
 * Builds the music screen around the MusicPlayerManager singleton: onCreate registers itself as
 * the manager's connectionHost, adds the pager fragment on a fresh start, syncs the mini player
 * and, with coins shown and a manager host, asks DashBoardActivity to load the reward slabs. The
 * manager and its services call back through the MusicListener and RadioPlayerController methods,
 * which update the mini player, the slab list, the search page and the recent songs. Most
 * callbacks return early when binding is null, which onDestroy sets. forceStopService is the
 * common exit: it handles the now-playing sheet, stops the bound service and clears the manager's
 * service state.
 */
package com.qualatix.music.ui.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MusicApp;
import app.dialog.util.time.format.TimeFormatter;
import app.main.playback.MusicPlayerManager;
import app.main.ui.MainBinding;
import app.main.ui.SongItemBinding;
import app.music.ads.MusicPagerFragment;
import app.music.ads.SongListFragment;
import app.music.player.ui.fragment.SearchFragment;
import app.music.player.ui.nowplaying.NowPlayingFragment;
import app.radio.playback.RadioPlayerController;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.google.android.material.appbar.AppBarLayout;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.MusicSlab;
import com.qualatix.music.core.model.RadioCat;
import com.qualatix.music.core.model.RecentMusicItem;
import com.qualatix.music.core.service.PlaybackService;
import com.qualatix.music.core.service.RadioService;
import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;

import java.util.List;

import app.db.z;
import f.o.c.l_2;
import io.realm.RealmQuery;

/**
 * The music screen: the pager of music pages, the mini player of the current song or station and,
 * with coins on, the listening timer with its reward slabs. It is MusicPlayerManager's UI side.
 */
public class MusicMainActivity extends f.b.c.j_2 implements MusicPlayerManager.ConnectionHost,
        MusicPlayerManager.MusicListener, RadioPlayerController, View.OnClickListener {
    /**
     * Set in onCreate and nulled in onDestroy; methods that may run after that check it first.
     */
    public MainBinding binding;
    /**
     * The latest sheet created by openPlayer; forceStopService acts on it before stopping the
     * service.
     */
    public NowPlayingFragment playerFragment;
    public f.b.c.g_2 timerStopDialog;
    public SlabAdapter slabAdapter;

    /** Opens the music screen on a pager page: 0 home, 1 songs, 2 radio, 3 favourites. */
    public static void start(Activity activity, int page) {
        Intent intent = new Intent(activity, MusicMainActivity.class);
        // onCreate reads the PAGE extra with MusicPagerFragment.defaultTab as the default when it
        // is absent.
        intent.putExtra("PAGE", page);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_main_activity);
        LinearLayout mini = findViewById(R.id.miniPlayer);
        // onClick tells the mini player's buttons apart by comparing the clicked view with this
        // binding's fields (appBarContent), so one listener serves them all.
        SongItemBinding miniBinding = new SongItemBinding(mini, findViewById(R.id.txtMiniArtist),
                findViewById(R.id.miniBuffer), (RoundedImageView) findViewById(R.id.imgMiniArt),
                findViewById(R.id.btnMiniPlay), findViewById(R.id.btnMiniNext), findViewById(R.id.btnMiniPrev),
                findViewById(R.id.layMiniInfo), findViewById(R.id.layMiniControls), findViewById(R.id.txtMiniTitle));
        binding = new MainBinding((CoordinatorLayout) findViewById(R.id.musicRoot), (AppBarLayout) findViewById(R.id.appBar),
                miniBinding, (RelativeLayout) findViewById(R.id.layTimer), (LinearLayout) findViewById(R.id.laySlabEmpty),
                (FrameLayout) findViewById(R.id.container), (TextView) findViewById(R.id.txtTimer),
                (TextView) findViewById(R.id.txtTimerLabel), (RecyclerView) findViewById(R.id.rvSlabs),
                (Toolbar) findViewById(R.id.toolbar));
        f0(binding.toolbar);
        // The navigation button matches none of the mini player's views, so its click falls
        // through to onClick's last branch and acts as back.
        binding.toolbar.setNavigationOnClickListener(this);
        mini.setOnClickListener(this);
        miniBinding.menuIcon.setOnClickListener(this);
        miniBinding.selectIcon.setOnClickListener(this);
        miniBinding.dragHandle.setOnClickListener(this);
        slabAdapter = new SlabAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(slabAdapter);

        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // onDestroy clears connectionHost only when it still points here, so a newer instance that
        // registered itself later is left in place.
        manager.connectionHost = this;
        // On recreation the fragment manager restores the pager, so a new one is added only on a
        // fresh start; its class-name tag is what currentPage looks up.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("pos", getIntent().getIntExtra("PAGE", MusicPagerFragment.defaultTab));
            args.putString("url", getIntent().getStringExtra("url"));
            MusicPagerFragment pager = new MusicPagerFragment();
            pager.N0(args);
            V().beginTransaction().replace(R.id.container, pager, MusicPagerFragment.class.getName()).commit();
        }
        refreshPlayerState();
        // The host is cast to DashBoardActivity, so any other host type would throw
        // ClassCastException here.
        if (MusicApp.getInstance().isCoinShowEnabled() && manager.host != null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            ((DashBoardActivity) manager.host).loadMusicSlabs(this);
        }
        // openPlayer returns without a sheet when there is no current item, so this extra then has
        // no effect.
        if (getIntent().getBooleanExtra("openPlayer", false)) {
            openPlayer();
        }
    }

    @Override
    public void onDestroy() {
        if (MusicPlayerManager.getInstance().connectionHost == this) {
            MusicPlayerManager.getInstance().connectionHost = null;
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // menuIcon toggles playback; selectIcon seeks to c() plus one and dragHandle to c() minus
        // one, only when that index lies inside the timeline, e.g. with c() at 4 and 5 windows,
        // selectIcon computes 5 and nothing happens.
        if (view == binding.appBarContent.menuIcon) {
            manager.onPlayClicked2();
        } else if (view == binding.appBarContent.selectIcon || view == binding.appBarContent.dragHandle) {
            // Skipping needs a bound PlaybackService with a player; with the radio service or no
            // service the tap does nothing.
            if (manager.service instanceof PlaybackService && ((PlaybackService) manager.service).player != null) {
                PlaybackService service = (PlaybackService) manager.service;
                int index = service.player.c() + (view == binding.appBarContent.selectIcon ? 1 : -1);
                if (index >= 0 && index < service.player.getCurrentTimeline().getWindowCount()) {
                    service.seekPlayer(index);
                }
            }
        } else if (view == binding.appBarContent.rootView) {
            openPlayer();
        } else {
            onBackPressed();
        }
    }

    /** Shows the now-playing sheet for the current song or station. */
    public void openPlayer() {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // Radio mode checks the current station, any other mode the current song; with none there
        // is no sheet to show.
        if ((manager.isRadioMode ? manager.currentRadio : manager.currentSong) == null) {
            return;
        }
        playerFragment = new NowPlayingFragment();
        playerFragment.d1(V(), NowPlayingFragment.class.getName());
    }

    /** The mini player follows the current item and the player's state. */
    public void refreshPlayerState() {
        if (binding == null) {
            return;
        }
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        MusicItem item = manager.isRadioMode ? manager.currentRadio : manager.currentSong;
        setLoading(false);
        // The mini player shows only with both a current item and a bound service, otherwise it is
        // hidden; the play/pause icon follows isPlayerPlaying in both cases.
        if (item != null && manager.service != null) {
            loadItem(item, true);
        } else {
            binding.appBarContent.rootView.setVisibility(View.GONE);
        }
        binding.appBarContent.menuIcon.setImageResource(manager.isPlayerPlaying()
                ? R.drawable.music_player_ic_pause : R.drawable.music_player_ic_play);
    }

    /** A service that was already bound is handed over as a new connection would be. */
    public void onAlreadyConnected(Service service) {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // The binder goes through the manager's own serviceConnection with a null component name,
        // so an already bound service takes the normal connect path; a service that is neither
        // PlaybackService nor RadioService throws ClassCastException.
        manager.serviceConnection.onServiceConnected(null, service instanceof PlaybackService
                ? ((PlaybackService) service).binder : ((RadioService) service).binder);
    }

    public void onServiceConnected(Service service) {
        onAlreadyConnected(service);
    }

    /** Stops the bound service; hideMiniPlayer also forgets the current item. */
    public void forceStopService(boolean hideMiniPlayer) {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        if (playerFragment != null && playerFragment.T()) {
            playerFragment.X0();
        }
        // The service type is read before service is nulled below, since it picks both the
        // manager's stop call and the class passed to stopService.
        boolean radio = manager.service instanceof RadioService;
        if (radio) {
            manager.stopRadioService(getApplicationContext());
        } else {
            manager.stopPlaybackService(getApplicationContext());
        }
        stopService(new Intent(this, radio ? RadioService.class : PlaybackService.class));
        manager.service = null;
        manager.playerControls = null;
        // With hideMiniPlayer false the item is kept, yet refreshPlayerState still hides the mini
        // player because service is now null.
        if (hideMiniPlayer) {
            manager.currentSong = null;
            manager.currentRadio = null;
        }
        refreshPlayerState();
    }

    /** Every MUSIC_CHANGE_AD_FREQ song changes an interstitial shows and the count starts over. */
    public void showChangeAd() {
        // The counter is reset before loading, so a failed load still starts a new count.
        MusicApp.getInstance().setSongChangeCount2(0);
        MoPubInterstitial ad = new MoPubInterstitial(this, getString(R.string.music_mp_int_change_music));
        ad.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // The ad shows as soon as it loads; the other callbacks are empty, so a failed
                // load shows nothing.
                interstitial.show();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            }
        });
        ad.load();
    }

    /** Shows the listening time on this screen and on the player sheet. */
    public void showPlayTime(long elapsedMillis) {
        if (binding == null) {
            return;
        }
        String time = TimeFormatter.format(elapsedMillis);
        // The same formatted time goes to the timer text here and to the sheet's status line when
        // a sheet exists.
        binding.titleView.setText(time);
        if (playerFragment != null) {
            playerFragment.setStatusText(time);
        }
    }

    // region MusicListener

    @Override
    public void onSlabsLoaded(List<MusicSlab> data, String title) {
        if (binding == null) {
            return;
        }
        // The header is made visible even when onCreate did not show it; an empty list shows
        // emptyLayout instead of rows.
        binding.headerLayout.setVisibility(View.VISIBLE);
        slabAdapter.setList(data);
        binding.emptyLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRadioCatList(List<RadioCat> cats, String title) {
        // Results reach only a SearchFragment on screen; on any other page, or with no pager, they
        // are dropped.
        l_2 page = currentPage();
        if (page instanceof SearchFragment) {
            ((SearchFragment) page).showRadioCats(cats);
        }
    }

    @Override
    public void setMusicItemList(List<MusicItem> items, String title) {
        l_2 page = currentPage();
        if (page instanceof SearchFragment) {
            ((SearchFragment) page).showMusicItems(items);
        }
    }

    /** The listening session is over: the timer stops, the player with it, and the slabs reload. */
    @Override
    public void stopTimer2() {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // The timer stops and playId is cleared before the service goes; the slabs reload, with
        // the time shown as zero, only while the screen is alive, coins are shown and a host
        // exists.
        if (manager.playTimer != null) {
            manager.playTimer.stop();
        }
        manager.playId = null;
        forceStopService(true);
        if (binding != null && manager.host != null && MusicApp.getInstance().isCoinShowEnabled()) {
            showPlayTime(0);
            ((DashBoardActivity) manager.host).loadMusicSlabs(this);
        }
    }

    /** Without a signed-in user there is no listening reward to show. */
    @Override
    public void onUserMissing() {
        if (binding != null) {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRewardClaimed(int index) {
        // index is the adapter position passed to claimMusicSlab; one past the list end is
        // ignored, and status 2 makes convert show the row as claimed.
        if (binding != null && index < slabAdapter.getData().size()) {
            slabAdapter.getData().get(index).setStatus(2);
            slabAdapter.notifyItemChanged(index);
        }
    }

    // endregion

    // region RadioPlayerController

    @Override
    public void setLoading(boolean isLoading) {
        if (binding != null) {
            // Loading also reveals the mini player so its progress bar can be seen; ending it
            // leaves the mini player's visibility as it was.
            binding.appBarContent.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (isLoading) {
                binding.appBarContent.rootView.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Shows the item in the mini player. */
    @Override
    public void loadItem(MusicItem musicItem, boolean b) {
        if (binding == null || musicItem == null) {
            return;
        }
        SongItemBinding mini = binding.appBarContent;
        mini.rootView.setVisibility(View.VISIBLE);
        mini.titleView.setText(musicItem.getDisplayName());
        mini.durationView.setText(musicItem.getArtist());
        Glide.with(this).load(musicItem.getCoverImg()).placeholder(R.drawable.music_ic_album_temp).into(mini.artView);
    }

    /** Plays the current station, or the current song from the playlist. */
    @Override
    public void startPlayback() {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // In radio mode the current station plays through the manager; otherwise seeking needs
        // playerControls and a playlist index of 0 or more, so a negative index does nothing.
        if (manager.isRadioMode) {
            manager.playRadioItem(manager.currentRadio);
        } else if (manager.playerControls != null && manager.getPlaylistIndex() >= 0) {
            manager.playerControls.seekPlayer(manager.getPlaylistIndex());
        }
    }

    /** A song's favourite flag changed in the player: the favourites page drops it. */
    @Override
    public void setNowPlaying(MusicItem item) {
        l_2 page = currentPage();
        // Only the favourites list, a SongListFragment, reacts; other pages ignore the change.
        if (page instanceof SongListFragment) {
            ((SongListFragment) page).removeFromFavorites(item);
        }
    }

    @Override
    public void stop() {
        forceStopService(true);
    }

    /** Each song that plays is kept, once, as the latest of the recent songs. */
    @Override
    public void addToQueue(MusicItem nowPlaying) {
        // Items without a path are skipped, since the path is what matches a recent row.
        if (nowPlaying == null || nowPlaying.getPath() == null) {
            return;
        }
        z realm = z.v();
        try {
            realm.c();
            // Only the first row with the same path is deleted before the new row is added, so a
            // path appears once as long as it did before.
            for (RecentMusicItem row : new RealmQuery<>(realm, RecentMusicItem.class).a()) {
                if (nowPlaying.getPath().equals(row.getPath())) {
                    row.deleteFromRealm();
                    break;
                }
            }
            realm.y(nowPlaying.toRecentMusicItem());
            realm.m();
        } finally {
            // Closing in finally releases the instance even when a step inside throws.
            realm.close();
        }
    }

    /** The playlist reached the player: the connecting state is over. */
    @Override
    public void reset() {
        setLoading(false);
    }

    @Override
    public void attachFragment(l_2 fragment) {
        // The fragment replaces the container's content and goes on the back stack, so back
        // returns to the page it replaced.
        V().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void setShuffle(boolean b) {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // Shuffle is ignored when no PlaybackService with a player is bound.
        if (manager.service instanceof PlaybackService && ((PlaybackService) manager.service).player != null) {
            ((PlaybackService) manager.service).player.setShuffleModeEnabled(b);
        }
    }

    @Override
    public void showMessage(String content) {
        if (binding != null) {
            // The message takes the mini player's title until the next loadItem writes over it.
            binding.appBarContent.rootView.setVisibility(View.VISIBLE);
            binding.appBarContent.titleView.setText(content);
        }
    }

    /** A page change redraws the mini player. */
    @Override
    public void onTabChanged() {
        refreshPlayerState();
    }

    // endregion

    /** The pager page on screen, or null. */
    public l_2 currentPage() {
        // Returns null when no pager is found, for example before the commit from onCreate has
        // run.
        MusicPagerFragment pager = (MusicPagerFragment) V().findFragmentByTag(MusicPagerFragment.class.getName());
        return pager == null ? null : pager.getCurrentFragment();
    }

    /** The reward slabs: minutes and coins, and a claim button once the server counts them reached. */
    public class SlabAdapter extends BaseQuickAdapter<MusicSlab, BaseViewHolder> {
        public SlabAdapter() {
            super(R.layout.music_slab_item);
            setOnItemClickListener((adapter, view, position) -> {
                MusicSlab slab = getData().get(position);
                // Only status 1 is claimable; the position goes along so onRewardClaimed can mark
                // the same row.
                if (slab.getStatus() != null && slab.getStatus() == 1) {
                    MusicPlayerManager.getInstance().claimMusicSlab(MusicMainActivity.this, String.valueOf(slab.getId()),
                            String.valueOf(slab.getCoin()), position, MusicMainActivity.this);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, MusicSlab slab) {
            // A null status counts as 0 and shows locked with a coin at 40% alpha; 1 shows the
            // claim text at full alpha; 2 shows claimed, dimmed again.
            int status = slab.getStatus() == null ? 0 : slab.getStatus();
            holder.setText(R.id.txtSlab, getString(R.string.music_slab, slab.getMinutes(), slab.getCoin()));
            holder.setText(R.id.txtSlabStatus, status == 2 ? R.string.music_slab_claimed
                    : status == 1 ? R.string.music_slab_claim : R.string.music_slab_locked);
            ((ImageView) holder.getView(R.id.imgSlabCoin)).setAlpha(status == 1 ? 1f : .4f);
        }
    }
}
