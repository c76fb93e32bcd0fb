/*
 * Tests the scratch card, wallet, withdrawal and history pages that the dashboard's drawer opens,
 * with a guest signed in before each test. open picks a drawer item and returns the fragment in
 * contentPanel, and card scrolls a list so that a row's view exists. Server state is set up or
 * read back with call and the guest's bearer token. redeemGoldCard performs the scratch and claim
 * requests directly, so tests can start with 12.0 in the wallet without going through the scratch
 * screen. Asynchronous loads are awaited with until and waitFor before any assertion.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.shownMessage;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;

import app.ui.CoinTypeFragment;
import app.ui.WithdrawFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Scratch cards, wallet, withdrawal and history (job J7), from the dashboard's drawer, signed in
 * as a new guest whose account holds the backend's three cards: Gold (80 coins), Lucky (30) and
 * Welcome (free).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private DashBoardActivity dashboard;
    private String bearer;

    @Before
    public void signInAndStart() throws Exception {
        dashboard = Screens.signedIn().get();
        bearer = App.getInstance2().getBearer();
    }

    @Test
    public void aBoughtCardIsScratchedAndItsAmountReachesTheWallet() throws Exception {
        // The scratch-card item shows a WithdrawFragment that holds the coin balance, the wallet
        // amount and the card list.
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        RecyclerView cards = dashboard.findViewById(R.id.ticketList);
        // Three cards load: Gold, Lucky and Welcome in that order, which the positions 1 and 2
        // used below rely on.
        until(() -> cards.getAdapter().getItemCount() == 3);
        // Only the digits are compared, because the label adds a word to the 100 coins.
        assertEquals("100", page.binding.titleTwo.getText().toString().replaceAll("\\D", ""));
        assertEquals("0" + App.getInstance2().getCurrencySymbol(), page.binding.titleThree.getText().toString());
        assertEquals("Minimum withdrawal is 10" + App.getInstance2().getCurrencySymbol(), page.binding.titleOne.getText().toString());
        // Position 1 is Lucky at 30 coins; position 2, Welcome, shows FREE instead of a price.
        assertEquals("30", ((TextView) card(cards, 1).findViewById(R.id.tago)).getText().toString());
        assertEquals("FREE", ((TextView) card(cards, 2).findViewById(R.id.tago)).getText().toString());

        card(cards, 1).performClick();
        Intent started = waitFor(() -> next(dashboard, ScratchCardOpenActivity.class));
        // Opening Lucky deducts its 30 coins: 100 - 30 = 70.
        assertEquals("70 coins", page.binding.titleTwo.getText().toString());

        ScratchCardOpenActivity scratch = Robolectric.buildActivity(ScratchCardOpenActivity.class, started).setup().get();
        // Polls until userWallet is set, meaning the scratch screen has loaded its wallet.
        waitFor(() -> scratch.userWallet);
        // Marks the card as scratched without a touch gesture, so the button goes on to claim it.
        scratch.isScratched = true;
        scratch.binding.button.performClick();
        until(() -> scratch.isFinishing());
        // The scratch screen's result is handed back to the dashboard by hand, because Robolectric
        // does not deliver it.
        shadowOf(dashboard).receiveResult(started, shadowOf(scratch).getResultCode(), shadowOf(scratch).getResultIntent());
        // A claimed card leaves the list, going from 3 to 2, and its amount, 1 here, reaches the
        // wallet.
        until(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("1" + App.getInstance2().getCurrencySymbol(), page.binding.titleThree.getText().toString());
        assertEquals("70", page.binding.titleTwo.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aCardDearerThanTheCoinsLeftIsNotOpened() throws Exception {
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        RecyclerView cards = dashboard.findViewById(R.id.ticketList);
        until(() -> cards.getAdapter().getItemCount() == 3);
        // Gold costs 80 of the 100 coins, which leaves 20.
        card(cards, 0).performClick();
        waitFor(() -> next(dashboard, ScratchCardOpenActivity.class));
        card(cards, 1).performClick();
        // Lucky at 30 costs more than the 20 left, so a toast refuses it and no scratch screen
        // starts.
        until(() -> "You don't have enough coins to scratch this card".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(dashboard, ScratchCardOpenActivity.class));
        assertEquals("20 coins", page.binding.titleTwo.getText().toString());
    }

    @Test
    public void aWithdrawalGoesOnlyAboveTheAmountAndShowsTheServersMessage() throws Exception {
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        // Waits for withdrawAmount to load before tapping withdraw.
        until(() -> page.withdrawAmount > 0);
        page.binding.titleFour.performClick();
        // With 0 in the wallet, the tap only repeats the minimum-withdrawal text as a toast.
        assertEquals(page.binding.titleOne.getText().toString(), ShadowToast.getTextOfLatestToast());

        // The Gold card's 12.0 passes the withdrawal amount of 10.0.
        redeemGoldCard();
        // Sets a payout id at the server; without one the withdrawal is refused, as the next test
        // shows.
        call("user/update", "paypal=guest@example.com", bearer);
        // The page is opened again so that it reloads the wallet that the direct calls changed.
        WithdrawFragment again = (WithdrawFragment) open(R.id.nav_scratchcard);
        until(() -> again.binding.titleThree.getText().toString().startsWith("12"));
        again.binding.titleFour.performClick();
        until(() -> "Your withdrawal request is received".equals(shownMessage()));
        // The accepted request empties the wallet, and its history entry starts as PENDING.
        assertEquals("0" + App.getInstance2().getCurrencySymbol(), again.binding.titleThree.getText().toString());
        assertEquals("PENDING", call("wallet/history?type=withdraw", null, bearer).getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aRefusedWithdrawalShowsTheErrorAndLeavesTheWallet() throws Exception {
        redeemGoldCard();
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        until(() -> page.binding.titleThree.getText().toString().startsWith("12"));
        // no payout id: the server refuses
        page.binding.titleFour.performClick();
        until(() -> dashboard.getString(R.string.withdraw_error).equals(shownMessage()));
        // The refused withdrawal keeps the 12 in the wallet and records no history entry.
        assertTrue(page.binding.titleThree.getText().toString().startsWith("12"));
        assertEquals(0, call("wallet/history?type=withdraw", null, bearer).getAsJsonArray().size());
    }

    @Test
    public void historyListsEachKindAndACancelledWithdrawalsRemark() throws Exception {
        redeemGoldCard();
        // Setting the PayPal id to guest, which is not an e-mail address, gets the withdrawal
        // cancelled with that remark.
        call("user/update", "paypal=guest", bearer);
        call("wallet/withdraw", "", bearer);
        CoinTypeFragment history = (CoinTypeFragment) open(R.id.nav_history);
        RecyclerView rows = dashboard.findViewById(R.id.gameList);
        // The first tab lists coin spending, where the Gold card purchase shows as -80 coins.
        until(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("Scratch card bought", text(rows, 0, R.id.title));
        assertEquals("-80\nCoins", text(rows, 0, R.id.balance));
        history.binding.btnr.performClick();
        // Checking history.type as well as the count keeps the previous tab's list from passing
        // the check.
        until(() -> "reward".equals(history.type) && rows.getAdapter().getItemCount() == 1);
        assertEquals("+12.0", text(rows, 0, R.id.balance));
        history.binding.btnw.performClick();
        until(() -> "withdraw".equals(history.type) && rows.getAdapter().getItemCount() == 1);
        assertEquals("Withdrawal cancelled", text(rows, 0, R.id.title));
        assertTrue(text(rows, 0, R.id.desc).endsWith("The PayPal id is not an email address"));
        card(rows, 0).performClick();
        // Tapping the cancelled row shows its remark as the message.
        assertEquals("The PayPal id is not an email address", shownMessage());
    }

    /** Opens a drawer item and returns the page it shows. */
    private androidx.fragment.app.Fragment open(int item) {
        pick(dashboard, item);
        // Returns whatever fragment contentPanel now holds; callers cast it to the page they
        // expect.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    /** Opens and claims the Gold card at the server, as the scratch screens do. */
    private void redeemGoldCard() throws Exception {
        // The first entry of wallet/scratches is the Gold card, and its id is used for both calls
        // below.
        String gold = call("wallet/scratches", null, bearer).getAsJsonObject().getAsJsonArray("scratches").get(0).getAsJsonObject().get("id").getAsString();
        // Scratching and then claiming follow the screens' order, and the claim moves the card's
        // 12.0 into the wallet.
        call("wallet/scratch", "scratch_id=" + gold, bearer);
        call("wallet/scratch/claim", "scratch_id=" + gold, bearer);
    }

    private static View card(RecyclerView list, int position) {
        // Scrolling and then idling lays out the row so its view holder exists;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) card(list, position).findViewById(id)).getText().toString();
    }
}
