/*
 * Drives the signed-in dashboard through its drawer, notification links, daily bonus sheet, gift,
 * language picker, back button and pop-up results. Each outcome is checked either as the fragment
 * in the content panel or as an activity start that Robolectric recorded. Setup waits until a
 * bonus sheet with a bound view exists, so every test begins with that sheet present. assertOpened
 * splits on whether the expected class is an Activity, and for activities it drains the remaining
 * queued starts, so the next check in a loop sees only its own start. Coins given are measured as
 * the change in the server's user balance around an action.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.find;
import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.idleFor;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;
import com.lanrilin.realcashgames.newsfeed.NewsfeedMainActivity;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;
import com.qualatix.music.ui.activity.MusicMainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.BannerFragment;
import app.ui.CoinTypeFragment;
import app.ui.DailyBonusDialog;
import app.ui.HomeFragment2;
import app.ui.LeaderboardFragment;
import app.ui.PredictionDashboardFragment;
import app.ui.ProfileFragment;
import app.ui.QuizDashboardFragment;
import app.ui.QuizListFragment;
import app.ui.TicketDashboardFragment;
import app.ui.WithdrawFragment;

/** The dashboard (jobs J2, J9, J16), started signed in from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    /**
     * The instance under test; one test replaces it with a fresh start from Screens.dashboard, and
     * the helpers read whichever instance is current.
     */
    private DashBoardActivity dashboard;

    /** A guest signs in on LoginActivity; then the launcher opens the dashboard, which loads the daily status. */
    @Before
    public void signInAndStart() throws Exception {
        dashboard = Screens.signedIn().get();
        // Tests that click the sheet's image at once depend on this wait having found a sheet with
        // its binding set.
        waitFor(() -> bonusSheet());
    }

    @Test
    public void startShowsCoinsOnTheChosenPageAndTheBonusSheet() throws InterruptedException {
        // remote config MAIN_PAGE "G": the games page
        assertTrue(top() instanceof HomeFragment2);
        assertEquals(R.id.nav_home, dashboard.drawerBinding.navView.getCheckedItem().getItemId());
        assertEquals(View.VISIBLE, dashboard.binding.coins.getVisibility());
        // The label is polled rather than asserted once, because its text may fill in after it is
        // visible; a server balance of 50 must read "50 Coins".
        until(() -> dashboard.binding.coins.getText().toString().equals(serverUser().get("balance").getAsString() + " Coins"));
        // the status reply has no payment id for this user
        assertNotNull(next(dashboard, PhoneLocationActivity.class));
        DailyBonusDialog sheet = bonusSheet();
        // The sheet lists seven days, and the app's bonus state must report day 1 for this freshly
        // signed-in user.
        assertEquals(7, sheet.bonusAdapter.getItemCount());
        assertEquals(1, App.getInstance2().getDailyBonus().getDay());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        // Insertion order fixes the pick sequence, and ending on nav_home leaves the dashboard on
        // the games page when the loop finishes.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_quiz, QuizDashboardFragment.class);
        screens.put(R.id.nav_wallet, TicketDashboardFragment.class);
        screens.put(R.id.nav_scratchcard, WithdrawFragment.class);
        screens.put(R.id.nav_history, CoinTypeFragment.class);
        screens.put(R.id.nav_refer, BannerFragment.class);
        screens.put(R.id.nav_music, MusicMainActivity.class);
        screens.put(R.id.nav_prediction, PredictionDashboardFragment.class);
        screens.put(R.id.nav_leader, LeaderboardFragment.class);
        screens.put(R.id.nav_news, NewsfeedMainActivity.class);
        screens.put(R.id.nav_profile, ProfileFragment.class);
        screens.put(R.id.nav_home, HomeFragment2.class);
        Menu menu = dashboard.drawerBinding.navView.getMenu();
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            assertTrue(menu.findItem(screen.getKey()).isVisible());
            pick(dashboard, screen.getKey());
            assertOpened(screen.getValue());
            // After each pick the drawer root's q flag must be true, the same flag that the
            // menu-button test sees false while the page is slid aside.
            assertTrue(((b.v.a.d_2) dashboard.drawerRoot).q);
        }
        // showToast("spinner") opens a screen that has no drawer item; by this point earlier
        // activity checks have drained the queue.
        dashboard.showToast("spinner");
        assertOpened(SpinnerActivity.class);
    }

    /** The toolbar's menu button slides the page aside to show the drawer; back slides it shut and stays on the page. */
    @Test
    public void theMenuButtonOpensTheDrawerAndBackClosesIt() {
        b.v.a.d_2 drawer = (b.v.a.d_2) dashboard.drawerRoot;
        // The sliding page is the drawer's third child; its translationX is positive while open
        // and must return to 0 within 0.01 after back.
        View page = drawer.getChildAt(2);
        find(dashboard.binding.toolbar, ImageButton.class).performClick();
        // Gives the slide a second of time before the flag and the offset are read.
        idleFor(1000);
        assertFalse(drawer.q);
        assertTrue(page.getTranslationX() > 0);
        dashboard.onBackPressed();
        idleFor(1000);
        assertTrue(drawer.q);
        assertEquals(0f, page.getTranslationX(), 0.01f);
        assertTrue(top() instanceof HomeFragment2);
    }

    @Test
    public void notificationTypesReachTheirScreens() {
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("PLAY&game_id=1", HomeFragment2.class);
        screens.put("QD", QuizDashboardFragment.class);
        screens.put("QUIZ_TOPIC", QuizListFragment.class);
        screens.put("QUIZ_PLAY&name=Q", QuizPlayingActivity.class);
        screens.put("MATCH", PredictionDashboardFragment.class);
        screens.put("MATCH_PLAY", PredActivity.class);
        screens.put("LIVE_SCORE", ScoreActivity.class);
        // MATCH_PLAY and FP both expect PredActivity; two activity checks in a row pass only
        // because assertOpened drains leftover starts.
        screens.put("FP", PredActivity.class);
        screens.put("MUSIC_RADIO_PLAY&url=x", MusicMainActivity.class);
        screens.put("TICKET_OPEN", TicketDashboardFragment.class);
        screens.put("WITHDRAW", ProfileFragment.class);
        screens.put("WALLET", CoinTypeFragment.class);
        screens.put("REFER_SHARE", BannerFragment.class);
        screens.put("NEWS", NewsfeedMainActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            dashboard.openUri(Uri.parse("rcg://dash?type=" + screen.getKey() + "&id=1"));
            idle();
            assertOpened(screen.getValue());
        }
    }

    @Test
    public void collectingTodaysBonusAddsItsCoinsOnceADay() throws InterruptedException {
        // Reading the balance from the server makes given the server-side gain, which must then
        // match the success screen; a 20-coin bonus must show "20 Coins".
        int before = serverUser().get("balance").getAsInt();
        bonusSheet().binding.imageView.performClick();
        Intent success = waitFor(() -> next(dashboard, PurchaseSuccessActivity.class));
        // The default of -1 makes a missing isFrom extra fail the check for 0.
        assertEquals(0, success.getIntExtra("isFrom", -1));
        int given = serverUser().get("balance").getAsInt() - before;
        assertTrue(given > 0);
        assertTrue(App.getInstance2().getDailyBonus().isCollected());
        // next hands back only the intent, so the success screen is built from it here; its
        // counter text is read after two seconds.
        PurchaseSuccessActivity screen = Robolectric.buildActivity(PurchaseSuccessActivity.class, success).setup().get();
        idleFor(2000);
        assertEquals(given + " Coins", screen.binding.counterTv.getText().toString());

        // the server refuses a second collect today: nothing opens and nothing is added
        dashboard.showBonusDialog();
        idle();
        bonusSheet().binding.imageView.performClick();
        idleFor(1500);
        // Null here only shows that nothing started within the 1.5 seconds idled.
        assertNull(next(dashboard, PurchaseSuccessActivity.class));
        assertEquals(before + given, serverUser().get("balance").getAsInt());
    }

    @Test
    public void afterTodaysBonusIsCollectedANewStartOffersItNoMore() throws Exception {
        bonusSheet().binding.imageView.performClick();
        waitFor(() -> next(dashboard, PurchaseSuccessActivity.class));
        // A fresh start after collecting must hide the games page's content layout and show no
        // bound bonus sheet.
        dashboard = Screens.dashboard();
        assertEquals(View.GONE, ((HomeFragment2) top()).binding.contentLayout.getVisibility());
        assertNull(bonusSheet());
    }

    @Test
    public void theGiftClaimsItsRewardAfterTheAd() throws InterruptedException {
        int before = serverUser().get("balance").getAsInt();
        // The gift must show before the click and be gone after it, with isGiftClaimed set and a
        // positive server-side gain.
        assertEquals(View.VISIBLE, dashboard.binding.gift.getVisibility());
        dashboard.binding.gift.performClick();
        assertNotNull(waitFor(() -> next(dashboard, PurchaseSuccessActivity.class)));
        assertTrue(serverUser().get("balance").getAsInt() > before);
        assertTrue(dashboard.isGiftClaimed);
        assertEquals(View.GONE, dashboard.binding.gift.getVisibility());
    }

    @Test
    public void theChosenLanguageIsSavedAndTheDashboardRestarts() {
        dashboard.binding.lang.performClick();
        idle();
        ListView languages = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The latest dialog holds 12 languages; position 3 must store "hi" under both the default
        // preferences' LANGUAGE key and the locale helper's language_key.
        assertEquals(12, languages.getCount());
        languages.performItemClick(null, 3, 3);
        idle();
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(dashboard).getString("LANGUAGE", ""));
        assertEquals("hi", App.getInstance2().localeHelper.preferences.getString("language_key", ""));
        // The choice must be followed by the start of a new DashBoardActivity.
        assertNotNull(next(dashboard, DashBoardActivity.class));
    }

    @Test
    public void backOnTheHomePageAsksForARating() {
        // Clearing recorded dialogs makes getLatestDialog return only one that back opened.
        ShadowDialog.reset();
        dashboard.onBackPressed();
        idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertNotNull(rating.findViewById(R.id.ratingBar));
        // On the home page back shows the rating dialog instead of finishing the activity.
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void aPopUpSlidePicksTheScreenToOpen() {
        dashboard.onActivityResult(5555, Activity.RESULT_OK, new Intent().putExtra("screen", "leader_board"));
        idle();
        assertTrue(top() instanceof LeaderboardFragment);
        dashboard.onActivityResult(5555, Activity.RESULT_OK, new Intent().putExtra("link", "rcg://dash?type=WALLET"));
        idle();
        assertTrue(top() instanceof CoinTypeFragment);
    }

    private void assertOpened(Class<?> screen) {
        // Any class that is not an Activity is expected as the fragment in contentPanel.
        if (Activity.class.isAssignableFrom(screen)) {
            Intent started = next(dashboard, screen);
            assertNotNull(screen.getSimpleName(), started);
            // The empty loop pops every remaining queued start, so a screen that starts more than
            // one activity leaves nothing for the next check.
            while (shadowOf(dashboard).getNextStartedActivity() != null) {
                // drop the rest
            }
        } else {
            // Exact class equality, so a subclass of the expected fragment fails.
            assertEquals(screen, top().getClass());
        }
    }

    private Fragment top() {
        // Null when no fragment occupies contentPanel.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    private DailyBonusDialog bonusSheet() {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            // A sheet whose binding is still null is skipped, and the null result lets tests
            // assert that no sheet shows.
            if (fragment instanceof DailyBonusDialog && ((DailyBonusDialog) fragment).binding != null) {
                return (DailyBonusDialog) fragment;
            }
        }
        return null;
    }
}
