/*
 * Drives the app through Robolectric as a new guest from the launcher to the dashboard, then opens
 * the refer screen from the drawer and checks it against the server started by BackendServer. The
 * tests cover the six-character code and its share intents, claiming each milestone row, a claim
 * the server refuses, and the list of referred users. Every test starts from signedIn, which
 * drains the started-activity queue so that each later started() call sees only intents fired by
 * the step under test. Friends join through direct server calls, and the refer screen is reopened
 * afterwards so it loads the new milestone state.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Start;

import java.util.UUID;

import app.ui.BannerFragment;
import app.ui.ReferralUserFragment;
import app.ui.TicketDashboardFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refer and earn (job J10): the share link, the milestones and their claims, the referred users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReferTest {
    /** From the launcher: a new guest (no referral code, a user name) reaches the dashboard. */
    static DashBoardActivity signedIn() throws Exception {
        // The server must be running before the launcher starts, since the splash and login
        // screens call it. Start.settle after each click lets queued work and dialogs finish
        // before the next step reads them.
        BackendServer.start();
        Activity splash = Start.launch();
        Start.settle();
        splash.findViewById(R.id.guestLogin).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Start.settle();
        // Start.next returns the activity that the previous step started, here the login screen
        // opened once the referral-code dialog was dismissed.
        Activity login = Start.next();
        ((TextView) login.findViewById(R.id.usernameInput)).setText("ann");
        login.findViewById(R.id.actionButton).performClick();
        Start.settle();
        DashBoardActivity dashboard = (DashBoardActivity) Start.next();
        Start.settle();
        while (started() != null) ;
        return dashboard;
    }

    /**
     * Pops the oldest unconsumed started-activity intent from the application shadow, or null when
     * none is left. Each call consumes one intent.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks a drawer item. */
    static <T> T open(DashBoardActivity dashboard, int item, Class<T> screen) throws Exception {
        // Fires the drawer item by its id as a tap would, then looks the fragment up by its class
        // name used as the tag. The cast yields null if no fragment carries that tag.
        dashboard.drawerBinding.navView.getMenu().performIdentifierAction(item, 0);
        Start.settle();
        return screen.cast(dashboard.V().findFragmentByTag(screen.getName()));
    }

    /** A friend signs up on another phone with the user's referral code. */
    static void friendJoins(String firstName) throws Exception {
        // A random aid makes the server create a new account on each call, so ten calls give ten
        // distinct referred users. Each new account's bearer then applies the signed-in user's
        // unique code as refBy.
        String bearer = call("user/login", "aid=" + UUID.randomUUID() + "&first_name=" + firstName, null)
                .getAsJsonObject().getAsJsonObject("user").get("bearerToken").getAsString();
        call("refer/apply", "refBy=" + App.getInstance2().getUser2().getUnique(), bearer);
    }

    static View row(BannerFragment refer, int index) {
        // Position index + 1 skips the header row, so index 0 is the first milestone. This throws
        // if that row has no laid-out view holder.
        return refer.binding.list.findViewHolderForAdapterPosition(index + 1).itemView; // after the header
    }

    static int status(BannerFragment refer, int index) {
        // Reads the claim status from the adapter's p_3 list, which has no header entry. In these
        // tests 0 is seen before any friend joins, 1 on a reached milestone that was not claimed,
        // and 2 after a claim.
        return ((ReferList) refer.adapter.p_3.get(index)).getClaimStatus();
    }

    @Test
    public void theReferPageShowsTheShareLinkAndShares() throws Exception {
        BannerFragment refer = open(signedIn(), R.id.nav_refer, BannerFragment.class);
        String unique = App.getInstance2().getUser2().getUnique();
        assertEquals(unique, serverUser().get("unique").getAsString());
        assertEquals(6, unique.length());
        assertEquals("Code - " + unique, refer.binding.includeBSD.btnCode.getText().toString());
        assertEquals(View.VISIBLE, refer.binding.includeBSD.btnShare.getVisibility());
        // There are four milestones, and the first one reads 0 because no friend has joined yet.
        assertEquals(4, refer.adapter.p_3.size());
        assertEquals(0, status(refer, 0));

        refer.binding.includeBSD.shareWP.performClick();
        Start.settle();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link sits on its own line inside the message, and the code is appended as the last
        // text.
        assertTrue(text, text.contains("\nhttps://links.example/" + unique + "\n"));
        assertTrue(text, text.endsWith("My Referral Code Is : " + unique));
        refer.binding.includeBSD.shareFB.performClick();
        Start.settle();
        assertTrue(started().getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));
    }

    @Test
    public void reachedMilestonesClaimTheirRewards() throws Exception {
        DashBoardActivity dashboard = signedIn();
        open(dashboard, R.id.nav_refer, BannerFragment.class);
        // The screen is opened once before the ten joins and again after them, so the second open
        // reloads the milestones with all four rows claimable.
        for (int i = 0; i < 10; i++) friendJoins("Friend" + i);
        BannerFragment refer = open(dashboard, R.id.nav_refer, BannerFragment.class);
        int balance = App.getInstance2().getUser2().getBalance();

        // The coin reward raises the balance by 50 right away, opens the purchase success screen
        // with IS_CASH false, and turns the row's status to 2.
        row(refer, 0).performClick(); // 50 coins
        Start.settle();
        Intent coin = started();
        assertEquals(PurchaseSuccessActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals(false, coin.getBooleanExtra("IS_CASH", true));
        assertEquals(balance + 50, App.getInstance2().getUser2().getBalance());
        assertEquals(2, status(refer, 0));

        row(refer, 1).performClick(); // cash
        Start.settle();
        assertEquals(true, started().getBooleanExtra("IS_CASH", false));

        // The scratch card and ticket rewards first ask for confirmation in a dialog. Its positive
        // button leads to the card screen, or for the ticket to the tickets fragment with its
        // my-tickets tab selected.
        row(refer, 2).performClick(); // a scratch card
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(ScratchCardOpenActivity.class.getName(), started().getComponent().getClassName());

        row(refer, 3).performClick(); // a ticket
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        TicketDashboardFragment tickets = (TicketDashboardFragment) dashboard.V().findFragmentByTag(TicketDashboardFragment.class.getName());
        assertEquals(R.id.ic_my_tickets, tickets.binding.bottomNav.getSelectedItemId());
    }

    @Test
    public void aClaimTheServerRefusesLeavesTheMilestone() throws Exception {
        DashBoardActivity dashboard = signedIn();
        open(dashboard, R.id.nav_refer, BannerFragment.class);
        friendJoins("Ann");
        BannerFragment refer = open(dashboard, R.id.nav_refer, BannerFragment.class);
        // Claiming r1 on the server with the same bearer, before the app tries, makes the app's
        // later claim of row 0 a refused one.
        call("refer/claim", "id=r1", App.getInstance2().getBearer()); // claimed meanwhile on another phone
        int toasts = ShadowToast.shownToastCount();

        row(refer, 0).performClick();
        Start.settle();
        // A refusal shows exactly one toast, leaves the row at status 1 and starts no activity.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(1, status(refer, 0));
        assertNull(started());
    }

    @Test
    public void theToolbarIconListsTheReferredUsers() throws Exception {
        DashBoardActivity dashboard = signedIn();
        open(dashboard, R.id.nav_refer, BannerFragment.class);
        friendJoins("Ann");
        friendJoins("Bob");

        // The toolbar icon opens the referred-users fragment. Its list keeps join order, and each
        // row title is the first name followed by a space.
        dashboard.binding.referUser.performClick();
        Start.settle();
        ReferralUserFragment users = (ReferralUserFragment) dashboard.V().findFragmentByTag(ReferralUserFragment.class.getName());
        assertEquals(2, users.adapter.p_3.size());
        assertEquals("Ann", ((User) users.adapter.p_3.get(0)).getFirstName());
        View bob = users.binding.ticketList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bob ", ((TextView) bob.findViewById(com.mopub.mobileads.R.id.title)).getText().toString());
    }
}
