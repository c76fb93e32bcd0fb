package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.follow;
import static com.lanrilin.realcashgames.Screens.fragment;
import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.laidOut;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;
import com.lanrilin.realcashgames.Start;

import app.config.AppConstants;
import app.ui.BonusDialog;
import app.ui.GamePlayBottomSheet;
import app.ui.HomeFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Games (J3) from the program's start, signed in, against the backend stand-in: the games page,
 * a game in the web player with its exit sheet and result, a game from a notification, and the
 * guest screen of maintenance mode. Robolectric has no web engine: the test reports the page as
 * loaded, as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    private DashBoardActivity dashboard;

    /** A guest signs in on LoginActivity; then the launcher opens the dashboard on its games page. */
    @Before
    public void signIn() throws Exception {
        dashboard = Screens.signedIn("gamer");
    }

    @After
    public void settings() {
        System.clearProperty("remote_config.coin_show");
        System.clearProperty("remote_config.M_MODE");
        System.clearProperty("backend.maintenance");
    }

    @Test
    public void aGameIsPlayedExitedAndItsCoinsShow() throws Exception {
        HomeFragment2 page = gamesPage();
        RecyclerView grid = page.binding.recyclerTop;
        assertEquals(View.VISIBLE, page.binding.pager.getVisibility());
        assertEquals(2, page.binding.pager.getAdapter().getItemCount());
        // an ad slot first, then the server's three games, each with its placeholder image and coins
        assertEquals(4, grid.getAdapter().getItemCount());
        View tile = row(grid, 1);
        assertEquals(R.drawable.placeholder_image, shadowOf(((ImageView) tile.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals("10", ((TextView) tile.findViewById(R.id.coins)).getText().toString());
        int balance = serverUser().get("balance").getAsInt();

        // the play sheet tells the coins; its button opens the player on the game's page
        tile.performClick();
        idle();
        GamePlayBottomSheet sheet = fragment(page.u(), GamePlayBottomSheet.class);
        assertTrue(sheet.binding.textFive.getText().toString().startsWith("10"));
        sheet.binding.imageView.performClick();
        Start.settle();
        GamePlayerActivity game = (GamePlayerActivity) Start.start(next(dashboard, GamePlayerActivity.class));
        WebView web = game.binding.webView;
        assertEquals(AppConstants.BASE_URL + "play/g1", shadowOf(web).getLastLoadedUrl());

        // the page loads: the game-start event is posted and the countdown of its 30 s runs
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Start.settle();
        assertNotNull(game.gameEvent);
        assertTrue(game.binding.close.getText().toString().matches("00:2\\d Sec\\."));
        for (int i = 0; i < 3; i++) {
            game.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        }

        // back shows the exit sheet; its exit posts the score and the result shows the coins won
        game.onBackPressed();
        Start.settle();
        BonusDialog exit = fragment(game.getSupportFragmentManager(), BonusDialog.class);
        assertEquals("Exit", exit.binding.footerText.getText().toString());
        exit.binding.footerText.performClick();
        Start.settle();
        assertTrue(game.isFinishing());
        GameSuccessActivity result = (GameSuccessActivity) Start.start(next(game, GameSuccessActivity.class));
        assertEquals("10 Coins", result.binding.coinsText.getText().toString());
        assertEquals(balance + 10, serverUser().get("balance").getAsInt());

        // the dashboard's balance shows them
        gamesPage();
        assertTrue(dashboard.binding.coins.getText().toString().contains(String.valueOf(balance + 10)));
    }

    @Test
    public void leavingAGameWhoseSessionHasEndedShowsNoCoins() throws Exception {
        // the event that an ended game left stored, sent again as a game is left before its page loads
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().putString("GE", "{\"id\":\"1\",\"reward\":\"10\"}").apply();
        int balance = serverUser().get("balance").getAsInt();
        HomeFragment2 page = gamesPage();
        row(page.binding.recyclerTop, 1).performClick();
        idle();
        fragment(page.u(), GamePlayBottomSheet.class).binding.imageView.performClick();
        Start.settle();
        GamePlayerActivity game = (GamePlayerActivity) Start.start(next(dashboard, GamePlayerActivity.class));
        game.onBackPressed();
        Start.settle();
        fragment(game.getSupportFragmentManager(), BonusDialog.class).binding.footerText.performClick();
        Start.settle();
        assertTrue(game.isFinishing());
        assertNull(next(game, GameSuccessActivity.class));
        assertEquals(balance, serverUser().get("balance").getAsInt());
    }

    @Test
    public void anExternalGameOpensInTheBrowser() throws Exception {
        row(gamesPage().binding.recyclerTop, 3).performClick();
        Intent browser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://games.example/puzzle", browser.getDataString());
    }

    @Test
    public void withoutTheRewardRuleAGameStartsAtOnceAndPostsNoStart() throws Exception {
        System.setProperty("remote_config.coin_show", "hide");
        row(gamesPage().binding.recyclerTop, 2).performClick();
        GamePlayerActivity game = (GamePlayerActivity) Start.start(next(dashboard, GamePlayerActivity.class));
        WebView web = game.binding.webView;
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Start.settle();
        assertEquals("Road Racer", game.games.getName());
        assertNull(game.gameEvent);
        assertNull(game.loader);
    }

    @Test
    public void aPlayNotificationOpensItsGame() throws Exception {
        // the extras of a PLAY notification, which its tap hands to the dashboard
        Activity opened = Start.start(new Intent(dashboard, DashBoardActivity.class).putExtra("type", "PLAY").putExtra("game_id", "g2"));
        Start.settle();
        GamePlayerActivity game = (GamePlayerActivity) Start.start(next(opened, GamePlayerActivity.class));
        assertEquals("Road Racer", game.games.getName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
        assertEquals(AppConstants.BASE_URL + "play/g2", shadowOf(game.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void aGameListTheServerRefusesSignsTheUserOut() throws Exception {
        App.getInstance2().saveBearer("ended");
        App.getInstance2().initNetwork();
        gamesPage();
        assertNotNull(next(dashboard, LoginActivity.class));
        assertTrue(dashboard.isFinishing());
        assertFalse(App.getInstance2().isLoggedIn());
    }

    @Test
    public void inMaintenanceTheGuestGridPlaysWithoutRewards() throws Exception {
        System.setProperty("remote_config.M_MODE", "YES");
        System.setProperty("backend.maintenance", "true");
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().remove("GE").apply();
        AnonymousePlayingActivity guest = follow(Start.launch(), AnonymousePlayingActivity.class);
        Start.settle();
        assertTrue(showing(R.string.m_msg));
        RecyclerView grid = guest.binding.list;
        assertEquals(4, grid.getAdapter().getItemCount());
        row(grid, 1).performClick();
        GamePlayerGuestActivity game = (GamePlayerGuestActivity) Start.start(next(guest, GamePlayerGuestActivity.class));
        WebView web = game.binding.webView;
        assertEquals(AppConstants.BASE_URL + "play/g1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Start.settle();
        assertEquals(View.GONE, game.binding.close.getVisibility());
        assertNull(PreferenceManager.getDefaultSharedPreferences(game).getString("GE", null));
        game.onBackPressed();
        idle();
        assertTrue(showing(R.string.d_e1));
        assertFalse(game.isFinishing());
    }

    /** The games page, as the drawer's home item opens it. */
    private HomeFragment2 gamesPage() throws Exception {
        pick(dashboard, R.id.nav_home);
        Start.settle();
        return (HomeFragment2) dashboard.V().findFragmentByTag(HomeFragment2.class.getName());
    }

    /** The grid's row at the position, laid out as the screen shows it. */
    private static View row(RecyclerView grid, int position) {
        return laidOut(grid).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a dialog with the message shows. */
    private static boolean showing(int message) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && dialog.findViewById(android.R.id.message) instanceof TextView
                && dialog.getContext().getString(message).equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()));
    }
}
