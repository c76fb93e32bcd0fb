/*
 * Exercises the ticket pages that the dashboard's drawer opens: the store with its buy dialog, the
 * my-tickets tab with its countdown and claim, the winners tab, and a ticket notification link.
 * Each test stops the backend, signs in again and keeps the bearer token, so that helpers can call
 * the server directly to buy tickets or read back balances and owned tickets. store, page and buy
 * drive the UI: they open the drawer item, tap a bottom-nav tab, or tap a row and then its
 * dialog's coin button. waitFor and until poll for results that arrive asynchronously. Setting
 * backend.draw.offset to 180000 makes the Gift card draw count as ended, and the property is
 * cleared after every test.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.laidOut;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.row;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.shownMessage;
import static com.lanrilin.realcashgames.Screens.text;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;

import java.time.Duration;

import app.ui.InstantAdsFragment;
import app.ui.TicketDashboardFragment;
import app.ui.TicketFragment;
import app.ui.TicketManager;
import app.ui.WithdrawFragment;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ticket store, my tickets with their claim, and the winners (job J6), from the dashboard's
 * drawer, signed in as a new guest (100 coins) on a fresh backend whose draws are the Gift card
 * (50 coins, ends in two minutes), the Free weekly draw and the Headphones (5000 coins).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    /**
     * The dashboard from the signed-in launch; every helper finds its pages through this
     * activity's fragment manager.
     */
    private DashBoardActivity dashboard;
    /**
     * The bearer token of the signed-in guest, passed to call so that server checks use that
     * account.
     */
    private String bearer;

    @Before
    public void signInAndStart() throws Exception {
        // A fresh backend: the draws start now and nobody holds a ticket.
        BackendServer.stop();
        dashboard = Screens.signedIn().get();
        bearer = App.getInstance2().getBearer();
    }

    @After
    public void endNoDraw() {
        // Clears the draw offset so that a test which ended a draw does not leave it ended for the
        // next test.
        System.clearProperty("backend.draw.offset");
    }

    @Test
    public void theStoreSellsATicketForItsCoins() throws Exception {
        RecyclerView list = store();
        View gift = row(list, "Gift card draw");
        assertEquals("50", text(gift, R.id.coin));
        // The Gift card ends two minutes after start, so shortly after sign-in its timer reads 01:
        // followed by seconds from 00 to 59.
        assertTrue(text(gift, R.id.timer).matches("01:[0-5]\\d"));
        // Before anyone buys, the participated label reads 0 out of 100.
        assertEquals("\uD83C\uDF9F0/100", text(gift, R.id.participated));
        assertEquals("Free", text(row(list, "Free weekly draw"), R.id.coin));

        gift.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The buy dialog's coin button shows the price followed by the exchange string.
        assertEquals("50 " + dashboard.getString(R.string.exchange), text(dialog.getWindow().getDecorView(), R.id.coin));
        dialog.findViewById(R.id.coin).performClick();
        // The purchase is asynchronous, and the success message is the sign that the server has
        // answered.
        until(() -> dashboard.getString(R.string.t_success).equals(shownMessage()));
        // 100 coins minus the 50 price leaves 50, both in the app's cached user and at the server.
        assertEquals(50, App.getInstance2().getUser2().getBalance());
        assertEquals(50, serverUser().get("balance").getAsInt());
        // The bought ticket is the Gift card draw k1, the first entry in the guest's tickets.
        assertEquals("k1", mine().get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aFreeTicketOpensTheSuccessScreenAndTooFewCoinsGetTheServersRefusal() throws Exception {
        RecyclerView list = store();
        buy(row(list, "Free weekly draw"));
        // A free ticket opens PurchaseSuccessActivity instead of showing a message.
        assertNotNull(waitFor(() -> next(dashboard, PurchaseSuccessActivity.class)));
        assertEquals("100", n.a.a.c.b().c(Rewards.class).getAmount());

        buy(row(list, "Headphones"));
        // The Headphones cost 5000 coins and the guest has 100, so the server refuses and its
        // message is shown.
        until(() -> "You don't have enough coins for this ticket".equals(shownMessage()));
        assertEquals(100, serverUser().get("balance").getAsInt());
        // Only the free ticket is held, since the refused purchase added nothing.
        assertEquals(1, mine().size());
    }

    @Test
    public void aWinningTicketIsClaimedWithTheTypedInput() throws Exception {
        // Buys k1 through the server directly, skipping the UI, so this guest is the draw's first
        // buyer.
        call("ticket/buy", "ticket_id=k1", bearer);
        // The Gift card draw has ended; its first buyer, this guest, won.
        System.setProperty("backend.draw.offset", "180000");
        store();
        TicketFragment page = (TicketFragment) page(R.id.ic_my_tickets);
        RecyclerView list = page.binding.ticketList;
        waitFor(() -> row(list, "Gift card draw"));
        // An ended draw that this guest won shows Claim in the row's exp label.
        assertEquals("Claim", text(row(list, "Gift card draw"), R.id.exp));

        row(list, "Gift card draw").findViewById(R.id.exp).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The claim sheet's note names the kind of input it wants, here E-mail.
        assertEquals("E-mail", text(sheet.getWindow().getDecorView(), R.id.note));
        ((TextView) sheet.findViewById(R.id.account)).setText("guest@example.com");
        sheet.findViewById(R.id.submit).performClick();
        // The claim screen is started for a result with request code 1111, and its intent carries
        // the message in the msg extra.
        Intent claim = waitFor(() -> next(dashboard, TicketClaimActivity.class, 1111));
        assertEquals("Your claim is received", claim.getStringExtra("msg"));
        // The typed text is stored at the server as the ticket's input.
        assertEquals("guest@example.com", mine().get(0).getAsJsonObject().get("input").getAsString());
        // After the claim, the row's label turns to Claimed once the list reloads.
        until(() -> "Claimed".equals(text(row(list, "Gift card draw"), R.id.exp)));

        // A claimed ticket opens the claim screen again; its confirm opens the wallet.
        row(list, "Gift card draw").findViewById(R.id.exp).performClick();
        assertNotNull(next(dashboard, TicketClaimActivity.class, 1111));
        // Robolectric does not run started activities, so the screen is built from the captured
        // intent and its result is handed back to the dashboard by hand.
        TicketClaimActivity screen = Robolectric.buildActivity(TicketClaimActivity.class, claim).setup().get();
        assertEquals("Your claim is received", text(screen.getWindow().getDecorView(), R.id.message));
        screen.findViewById(R.id.confirm).performClick();
        shadowOf(dashboard).receiveResult(claim, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        // The returned result makes the dashboard swap its content panel to the wallet page.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof WithdrawFragment);
    }

    @Test
    public void myTicketsCountdownEndsInTheWaitingState() throws Exception {
        call("ticket/buy", "ticket_id=k1", bearer);
        store();
        TicketFragment page = (TicketFragment) page(R.id.ic_my_tickets);
        RecyclerView list = page.binding.ticketList;
        View gift = waitFor(() -> row(list, "Gift card draw"));
        // About two minutes remain, so the countdown reads 01:ss or 02:ss.
        assertTrue(text(gift, R.id.exp).matches("0[12]:[0-5]\\d"));

        // Advancing the main looper by three minutes runs the countdown past the draw's end
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        gift = row(laidOut(list), "Gift card draw");
        assertEquals(View.GONE, gift.findViewById(R.id.exp).getVisibility());
        // At zero the countdown label hides and the waiting marker shows instead.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.waiting).getVisibility());
    }

    @Test
    public void theWinnersPageAndAnEndedDrawsWinners() throws Exception {
        store();
        InstantAdsFragment winners = (InstantAdsFragment) page(R.id.ic_winner);
        RecyclerView rows = winners.binding.ticketList;
        // The winners tab lists past winners from the server; the row found by the winner's name
        // shows the draw that was won and the prize amount.
        View asha = waitFor(() -> row(rows, "Asha Rao"));
        assertEquals("Won Gift card draw", text(asha, R.id.participated));
        assertEquals("5 USD", text(asha, R.id.amount));

        // Ending the Gift card draw before the home tab loads makes its row offer See Winners
        // instead of a purchase.
        System.setProperty("backend.draw.offset", "180000");
        TicketManager page = (TicketManager) page(R.id.ic_home);
        View gift = waitFor(() -> row(page.binding.ticketList, "Gift card draw"));
        assertEquals("See Winners", text(gift, R.id.exp));
        gift.findViewById(R.id.exp).performClick();
        // next returns the intent the dashboard started for WinnersActivity, and the screen is
        // then built from that intent.
        Intent started = next(dashboard, WinnersActivity.class);
        WinnersActivity screen = Robolectric.buildActivity(WinnersActivity.class, started).setup().get();
        assertEquals("Gift card draw", text(screen.getWindow().getDecorView(), R.id.title));
        assertEquals("Asha Rao", text(row(screen.binding.recyclerList, "Asha Rao"), R.id.title));
    }

    @Test
    public void aTicketOpenNotificationOpensThatTicket() throws Exception {
        // A notification link with type TICKET_OPEN and id k3 opens that ticket's buy dialog on
        // the dashboard.
        dashboard.openUri(Uri.parse("rcg://dash?type=TICKET_OPEN&id=k3"));
        View ticket = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog == null ? null : dialog.getWindow().getDecorView();
            // Polls until the newest dialog has a coin button and the Headphones title, so any
            // other dialog shown in the meantime is passed over.
            return view != null && view.findViewById(R.id.coin) != null && text(view, R.id.title).equals("Headphones") ? view : null;
        });
        assertEquals("5000 " + dashboard.getString(R.string.exchange), text(ticket, R.id.coin));
    }

    /** Opens the drawer's tickets item and waits for the store's list. */
    private RecyclerView store() throws InterruptedException {
        pick(dashboard, R.id.nav_wallet);
        // Tab 0 taps nothing and returns the page that the tickets screen shows first, the store.
        TicketManager store = (TicketManager) page(0);
        // The Headphones row is the sign that the store list has loaded; waitFor keeps polling
        // while this lambda returns null.
        return waitFor(() -> row(store.binding.ticketList, "Headphones") == null ? null : store.binding.ticketList);
    }

    /** Taps a tab of the tickets page (0: none) and returns the page it shows. */
    private Fragment page(int tab) {
        // The drawer's tickets item puts a TicketDashboardFragment in contentPanel; the cast fails
        // if a different page is there.
        TicketDashboardFragment tickets = (TicketDashboardFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        if (tab != 0) {
            tickets.binding.bottomNav.findViewById(tab).performClick();
            idle();
        }
        // Tabs switch pages in nav_host_fragment of the child fragment manager, not the
        // activity's.
        return tickets.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static void buy(View row) {
        row.performClick();
        idle();
        // Taps the dialog's coin button, which sends the purchase; callers wait for its outcome.
        ShadowDialog.getLatestDialog().findViewById(R.id.coin).performClick();
    }

    private JsonArray mine() throws Exception {
        // Lists the tickets that the bearer's account holds, read straight from the server.
        return call("ticket/mine", null, bearer).getAsJsonArray();
    }
}
