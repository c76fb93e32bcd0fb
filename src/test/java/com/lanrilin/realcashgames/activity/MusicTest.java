/*
 * Drives the music and radio screens end to end under Robolectric. Each test starts from a
 * signed-in dashboard with three device songs installed. It opens the music activity through the
 * dashboard, by navigation or a deep link, and taps list rows. Then it polls the playback or radio
 * service and the shared MusicPlayerManager until the expected state shows. openSongs and
 * openRadio wait for the page fragment and its data before returning. tap hands over the started
 * services with DeviceMusic.deliverStarts, since a click alone only asks for them. Player state
 * lives in statics across tests in one process, so setup and teardown reset it.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.idleFor;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.playback.MusicPlayerManager;
import app.music.ads.MusicHomeFragment;
import app.music.ads.SongListFragment;
import app.music.player.ui.fragment.SearchFragment;
import backend.BackendServer;

import com.google.gson.JsonElement;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;
import com.qualatix.music.DeviceMusic;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.RadioCat;
import com.qualatix.music.core.service.PlaybackService;
import com.qualatix.music.core.service.RadioService;
import com.qualatix.music.ui.activity.MusicMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The music and radio player (job J14), from the dashboard signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMusic.PacedAudioTrack.class)
public class MusicTest {
    /**
     * Kept so tests can pause and resume the dashboard, which is how they make it refresh its
     * music timer and coin count.
     */
    private ActivityController<DashBoardActivity> dashboardController;
    private DashBoardActivity dashboard;
    /**
     * Stays null until a test opens the music screen; stopMusic checks it before acting.
     */
    private MusicMainActivity music;

    /**
     * The device has three songs; a guest signs in and the launcher opens the dashboard. The
     * player's state of an earlier test in this process is dropped.
     */
    @Before
    public void signInAndStart() throws Exception {
        // Dropping the static instance makes each test build a fresh manager, so a play id or
        // running timer from an earlier test cannot leak in.
        MusicPlayerManager.instance = null;
        BackendServer.start();
        // The storage permission is granted before the dashboard starts, so the screens opened
        // later already hold it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DeviceMusic.installSongs();
        DeviceMusic.hostServices();
        dashboardController = Screens.signedIn();
        dashboard = dashboardController.get();
        // Gives the dashboard one second of looper time for its start-up work before any test
        // clicks.
        idleFor(1000);
    }

    @After
    public void stopMusic() {
        // Undoes the property that withCoinsOffNothingIsTimedAndStopStopsAtOnce sets, so the next
        // test runs without it.
        System.clearProperty("remote_config.coin_show");
        if (music != null && !music.isFinishing()) {
            // Only an activity that is still running is asked to stop its service; a test that
            // never opened music leaves the field null and skips this.
            music.forceStopService(true);
        }
    }

    @Test
    public void theMusicButtonOpensTheHomePageWithTheDevicesAlbums() throws InterruptedException {
        pick(dashboard, R.id.nav_music);
        // waitFor polls until next returns the intent the dashboard started. The PAGE extra must
        // be 0 for the home page, and the same intent then builds the activity by hand.
        Intent intent = waitFor(() -> next(dashboard, MusicMainActivity.class));
        assertEquals(0, intent.getIntExtra("PAGE", -1));
        music = Robolectric.buildActivity(MusicMainActivity.class, intent).setup().get();
        MusicHomeFragment home = waitFor(() -> music.currentPage() instanceof MusicHomeFragment ? (MusicHomeFragment) music.currentPage() : null);
        // Two albums come from the three installed songs; the first, named First, groups two of
        // them.
        until(() -> home.albumAdapter.p_3.size() == 2);
        assertEquals("First", home.albumAdapter.p_3.get(0).getName());
        assertEquals(2, home.albumAdapter.p_3.get(0).getNoOfSongs());
        assertEquals("The Band", home.artistAdapter.p_3.get(1).getName());
    }

    @Test
    public void aTappedSongPlaysWithItsMiniPlayerAndNotificationAndTheControlsWork() throws InterruptedException {
        SongListFragment songs = openSongs();
        // The three songs appear in this order, and tap looks up positions in this same list.
        assertEquals(List.of("Blue Sky", "Green Field", "Red Sun"), names(songs.songAdapter.p_3));
        tap(songs.binding.songList, songs.songAdapter.p_3, "Blue Sky");
        PlaybackService service = waitFor(this::playingSongs);
        // Window index 0 shows that the queue starts at the tapped song, which is first in the
        // list.
        assertEquals(0, service.player.getCurrentWindowIndex());
        assertEquals("Blue Sky", miniTitle());
        assertEquals(View.VISIBLE, music.binding.appBarContent.rootView.getVisibility());
        assertNotNull(shadowOf((NotificationManager) music.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(999));

        // selectIcon moves on to the next song and dragHandle goes back to the previous one, as
        // the title and window index show.
        music.binding.appBarContent.selectIcon.performClick();
        until(() -> "Green Field".equals(miniTitle()));
        assertEquals(1, service.player.getCurrentWindowIndex());
        music.binding.appBarContent.dragHandle.performClick();
        until(() -> "Blue Sky".equals(miniTitle()));

        // the button pauses what plays: the song plays again once it has loaded after the skip
        waitFor(this::playingSongs);
        // menuIcon toggles between pause and play: the first click stops playback and the second
        // starts it again.
        music.binding.appBarContent.menuIcon.performClick();
        until(() -> !service.player.isPlaying());
        music.binding.appBarContent.menuIcon.performClick();
        waitFor(this::playingSongs);

        // the player sheet's fast forward seeks within the song
        music.binding.appBarContent.rootView.performClick();
        // Half a second lets the player sheet open before its player view is searched for the
        // fast-forward button.
        idleFor(500);
        // The position is read before the click; fast forward must add at least 10000 ms, so a
        // playhead at 1200 must then read 11200 or more.
        long position = service.player.getCurrentPosition();
        music.playerFragment.views.playerView.findViewById(R.id.exo_ffwd).performClick();
        assertTrue(service.player.getCurrentPosition() >= position + 10000);
    }

    @Test
    public void aPausedSongStaysPausedWhenItSeeks() throws InterruptedException {
        SongListFragment songs = openSongs();
        tap(songs.binding.songList, songs.songAdapter.p_3, "Blue Sky");
        PlaybackService service = waitFor(this::playingSongs);
        music.binding.appBarContent.menuIcon.performClick();
        until(() -> !service.player.isPlaying());
        // The seek happens while paused. After a second of idling the position still equals 10000
        // exactly, which shows the player neither resumed nor advanced.
        service.player.seekTo(10000);
        idleFor(1000);
        assertEquals(10000, service.player.getCurrentPosition());
        assertFalse(service.player.isPlaying());
    }

    @Test
    public void aFavouriteIsKeptAndListedAndRecentsListWhatPlayed() throws InterruptedException {
        SongListFragment songs = openSongs();
        tap(songs.binding.songList, songs.songAdapter.p_3, "Red Sun");
        waitFor(this::playingSongs);
        music.binding.appBarContent.rootView.performClick();
        idleFor(500);
        // The favourite is marked from the player sheet, which the click on the mini player
        // opened.
        music.playerFragment.favButton.performClick();
        music.playerFragment.X0();

        // Tab 3 shows a SongListFragment too, so the wait also checks that its sortMode is by_fav,
        // which tells it apart from the songs page.
        selectTab(3);
        SongListFragment favourites = waitFor(() -> music.currentPage() instanceof SongListFragment
                && "by_fav".equals(((SongListFragment) music.currentPage()).sortMode) ? (SongListFragment) music.currentPage() : null);
        // until waits for the favourite to load; the exact list that follows proves it is the only
        // one.
        until(() -> names(favourites.songAdapter.p_3).contains("Red Sun"));
        assertEquals(List.of("Red Sun"), names(favourites.songAdapter.p_3));

        selectTab(0);
        MusicHomeFragment home = waitFor(() -> music.currentPage() instanceof MusicHomeFragment ? (MusicHomeFragment) music.currentPage() : null);
        // The home page's favourites row must list the same song, read through its own adapter.
        until(() -> names(home.favoriteAdapter.p_3).contains("Red Sun"));
    }

    @Test
    public void theRadioPageListsTheServersStationsAndOnePlaysWithItsNotification() throws InterruptedException {
        SearchFragment radio = openRadio();
        // This adapter's list is untyped here, so each entry is cast to RadioCat to read its
        // category name.
        List<String> categories = ((List<?>) radio.radioCatAdapter.p_3).stream()
                .map(cat -> ((RadioCat) cat).getCategory_name()).collect(Collectors.toList());
        assertTrue(categories.containsAll(List.of("Pop", "News")));
        // the off-air station is there until a test reports it to the shared server
        assertEquals(List.of("Pop One", "Hits FM", "News 24"), names(radio.musicAdapter.p_3).subList(0, 3));

        // The category view is found at its index in the name list, which relies on the layout
        // manager having laid that position out. After News is picked, News 24 leads the list and
        // Pop One is gone.
        radio.binding.categoryList.getLayoutManager().findViewByPosition(categories.indexOf("News")).performClick();
        until(() -> names(radio.musicAdapter.p_3).get(0).equals("News 24"));
        assertFalse(names(radio.musicAdapter.p_3).contains("Pop One"));

        // After the tap, the RadioService is polled until its player exists and is playing.
        tap(radio.binding.songList, radio.musicAdapter.p_3, "News 24");
        RadioService service = waitFor(() -> {
            RadioService radioService = DeviceMusic.service(RadioService.class);
            return radioService.player != null && radioService.player.isPlaying() ? radioService : null;
        });
        assertEquals("News 24", service.currentItem.getTitle());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification channel named after the package must not be set to IMPORTANCE_NONE, or
        // its notifications would not show.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel(app.getPackageName()).getImportance());
        assertEquals("News 24", miniTitle());
        // the listening session has started on the server
        waitFor(() -> MusicPlayerManager.getInstance().playId);

        // another station lets go of the first one's media session
        MediaSessionCompat first = service.mediaSession;
        radio.binding.categoryList.getLayoutManager().findViewByPosition(categories.indexOf("Pop")).performClick();
        until(() -> names(radio.musicAdapter.p_3).get(0).equals("Pop One"));
        tap(radio.binding.songList, radio.musicAdapter.p_3, "Pop One");
        until(() -> "Pop One".equals(service.currentItem.getTitle()) && service.player.isPlaying());
        assertFalse(first.isActive());
        assertTrue(service.mediaSession.isActive());
    }

    @Test
    public void aStationWhoseStreamFailsIsReportedAndTheDialogShows() throws InterruptedException {
        SearchFragment radio = openRadio();
        // Clears dialogs recorded by earlier tests, so the check below only sees dialogs that this
        // tap caused.
        ShadowDialog.reset();
        tap(radio.binding.songList, radio.musicAdapter.p_3, "Old Wave");
        // Waits for a showing dialog of the class named here after the failing station is tapped.
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof f.b.c.g_2 && dialog.isShowing()));
        // reported: the server lists the station no more
        until(() -> !stationIds().contains("st4"));
    }

    @Test
    public void listeningTimeReachesASlabWhoseCoinsAreClaimed() throws InterruptedException {
        SongListFragment songs = openSongs();
        // The slab header shows only while coins are on; the coins-off test expects GONE.
        assertEquals(View.VISIBLE, music.binding.headerLayout.getVisibility());
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        // All three slabs must load before play starts, because the claim below reads the first
        // one.
        until(() -> music.slabAdapter.getData().size() == 3);
        tap(songs.binding.songList, songs.songAdapter.p_3, "Blue Sky");
        waitFor(this::playingSongs);
        waitFor(() -> manager.playId);
        assertTrue(manager.isTimerRunning());
        // The timer text moves off 00:00 once it has ticked, which proves it runs.
        until(() -> !music.binding.titleView.getText().toString().equals("00:00"));

        // the dashboard's music button shows the running timer
        dashboardController.pause().resume();
        idleFor(1500);
        assertEquals(View.VISIBLE, dashboard.binding.musicTimer.getVisibility());
        assertEquals(music.binding.titleView.getText().toString(), dashboard.binding.musicTimer.getText().toString());

        // five minutes of listening, then stop on the player sheet and confirm
        manager.playTimer.startTime -= 300_000;
        until(() -> manager.getElapsedSeconds() >= 300);
        music.binding.appBarContent.rootView.performClick();
        idleFor(500);
        music.playerFragment.views.btnStop.performClick();
        // Stop asks for confirmation here. Its positive button marks the first slab with status 1,
        // stops the timer and releases the playback player.
        music.timerStopDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> music.slabAdapter.getData().get(0).getStatus() == 1);
        assertFalse(manager.isTimerRunning());
        assertNull(DeviceMusic.service(PlaybackService.class).player);

        // The balance is read before the claim. Clicking the first slab row adds 5 coins, opens
        // the success screen with isFrom 1 and moves the slab's status from 1 to 2.
        int before = App.getInstance2().getUser2().getBalance();
        music.binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent success = waitFor(() -> next(dashboard, PurchaseSuccessActivity.class));
        assertEquals(1, success.getIntExtra("isFrom", -1));
        assertEquals(before + 5, App.getInstance2().getUser2().getBalance());
        assertEquals(2, (int) music.slabAdapter.getData().get(0).getStatus());
        dashboardController.pause().resume();
        // The dashboard shows the new balance as "N Coins" after a resume, so 100 before expects
        // "105 Coins".
        until(() -> dashboard.binding.coins.getText().toString().equals((before + 5) + " Coins"));
    }

    @Test
    public void withCoinsOffNothingIsTimedAndStopStopsAtOnce() throws InterruptedException {
        // Hiding coins removes the slab header, the play session and the timer; stopMusic clears
        // the property afterwards.
        System.setProperty("remote_config.coin_show", "hide");
        SongListFragment songs = openSongs();
        assertEquals(View.GONE, music.binding.headerLayout.getVisibility());
        tap(songs.binding.songList, songs.songAdapter.p_3, "Green Field");
        waitFor(this::playingSongs);
        idleFor(1000);
        // With coins hidden no listening session is opened, so playId stays null even after a
        // second of playback.
        assertNull(MusicPlayerManager.getInstance().playId);
        assertFalse(MusicPlayerManager.getInstance().isTimerRunning());
        music.binding.appBarContent.rootView.performClick();
        idleFor(500);
        // Here stop acts at once, with no confirmation dialog: after half a second the player is
        // released and the mini player is hidden.
        music.playerFragment.views.btnStop.performClick();
        idleFor(500);
        assertNull(DeviceMusic.service(PlaybackService.class).player);
        assertEquals(View.GONE, music.binding.appBarContent.rootView.getVisibility());
    }

    private SongListFragment openSongs() throws InterruptedException {
        open("MUSIC_LIST");
        SongListFragment songs = waitFor(() -> music.currentPage() instanceof SongListFragment ? (SongListFragment) music.currentPage() : null);
        // Counting display names skips ad rows, so three means all the songs have loaded whether
        // or not ads were inserted.
        until(() -> names(songs.songAdapter.p_3).size() == 3);
        return songs;
    }

    private SearchFragment openRadio() throws InterruptedException {
        open("MUSIC_RADIO");
        SearchFragment radio = waitFor(() -> music.currentPage() instanceof SearchFragment ? (SearchFragment) music.currentPage() : null);
        // radioCatAdapter is null until categories arrive, and the tests read at least three
        // stations, so both must be ready before returning.
        until(() -> radio.radioCatAdapter != null && radio.musicAdapter.p_3.size() >= 3);
        return radio;
    }

    /** A notification's type opens the music screen, as the dashboard routes it. */
    private void open(String type) throws InterruptedException {
        // The dashboard routes the deep link's type to the music screen. The started intent is
        // captured and the activity is built from it by hand, because Robolectric records started
        // activities without launching them.
        dashboard.openUri(Uri.parse("rcg://dash?type=" + type));
        Intent intent = waitFor(() -> next(dashboard, MusicMainActivity.class));
        music = Robolectric.buildActivity(MusicMainActivity.class, intent).setup().get();
    }

    private void selectTab(int index) {
        ((com.google.android.material.tabs.TabLayout) music.findViewById(R.id.tabs)).getTabAt(index).select();
    }

    /** Taps the row of the item named so; the system starts the services that the tap asked for. */
    private static void tap(RecyclerView list, List<MusicItem> items, String name) {
        // findFirst().get() throws NoSuchElementException when no item has that name. indexOf then
        // gives the row position, and that row's view must already be laid out.
        int position = items.indexOf(items.stream().filter(item -> name.equals(item.getDisplayName())).findFirst().get());
        list.getLayoutManager().findViewByPosition(position).performClick();
        // Without this step the services the click asked for are never started, and polling for a
        // playing service would time out.
        DeviceMusic.deliverStarts();
    }

    /** The display names of the items, ad rows left out. */
    private static List<String> names(List<MusicItem> items) {
        return items.stream().map(MusicItem::getDisplayName).filter(name -> name != null).collect(Collectors.toList());
    }

    private String miniTitle() {
        return ((TextView) music.binding.appBarContent.titleView).getText().toString();
    }

    private PlaybackService playingSongs() {
        PlaybackService service = DeviceMusic.service(PlaybackService.class);
        // Returns null while nothing plays, so waitFor keeps polling until the player exists and
        // is playing.
        return service.player != null && service.player.isPlaying() ? service : null;
    }

    /** The ids of the stations that the server lists. */
    private static List<String> stationIds() {
        List<String> ids = new ArrayList<>();
        // Queries the server with the app's bearer token and collects each station's id as a
        // string.
        for (JsonElement station : call("radio/stations?category_id=-1", null, App.getInstance2().getBearer()).getAsJsonArray()) {
            ids.add(station.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }
}
