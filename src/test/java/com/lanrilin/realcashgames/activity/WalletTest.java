package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.activity.DashBoardActivityTest.idle;
import static com.lanrilin.realcashgames.activity.DashBoardActivityTest.next;
import static com.lanrilin.realcashgames.activity.DashBoardActivityTest.waitFor;
import static com.lanrilin.realcashgames.activity.ScratchCardOpenActivityTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

import app.ui.CoinTypeFragment;
import app.ui.WithdrawFragment;
import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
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
        BackendServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameInput.setText("guest");
        login.binding.actionButton.performClick();
        bearer = waitFor(() -> App.getInstance2().getBearer());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent open = waitFor(() -> next(splash, DashBoardActivity.class));
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, open).setup().get();
    }

    @Test
    public void aBoughtCardIsScratchedAndItsAmountReachesTheWallet() throws Exception {
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        RecyclerView cards = dashboard.findViewById(R.id.ticketList);
        waitFor(() -> cards.getAdapter().getItemCount() == 3 ? true : null);
        assertEquals("100", page.binding.titleTwo.getText().toString().replaceAll("\\D", ""));
        assertEquals("0" + App.getInstance2().getCurrencySymbol(), page.binding.titleThree.getText().toString());
        assertEquals("Minimum withdrawal is 10" + App.getInstance2().getCurrencySymbol(), page.binding.titleOne.getText().toString());
        assertEquals("30", ((TextView) card(cards, 1).findViewById(R.id.tago)).getText().toString());
        assertEquals("FREE", ((TextView) card(cards, 2).findViewById(R.id.tago)).getText().toString());

        card(cards, 1).performClick();
        Intent started = waitFor(this::scratchScreen);
        assertEquals("70 coins", page.binding.titleTwo.getText().toString());

        ScratchCardOpenActivity scratch = Robolectric.buildActivity(ScratchCardOpenActivity.class, started).setup().get();
        waitFor(() -> scratch.userWallet);
        scratch.isScratched = true;
        scratch.binding.button.performClick();
        waitFor(() -> scratch.isFinishing() ? true : null);
        shadowOf(dashboard).receiveResult(started, shadowOf(scratch).getResultCode(), shadowOf(scratch).getResultIntent());
        waitFor(() -> cards.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("1" + App.getInstance2().getCurrencySymbol(), page.binding.titleThree.getText().toString());
        assertEquals("70", page.binding.titleTwo.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void aCardDearerThanTheCoinsLeftIsNotOpened() throws Exception {
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        RecyclerView cards = dashboard.findViewById(R.id.ticketList);
        waitFor(() -> cards.getAdapter().getItemCount() == 3 ? true : null);
        card(cards, 0).performClick();
        waitFor(this::scratchScreen);
        card(cards, 1).performClick();
        waitFor(() -> "You don't have enough coins to scratch this card".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(scratchScreen());
        assertEquals("20 coins", page.binding.titleTwo.getText().toString());
    }

    @Test
    public void aWithdrawalGoesOnlyAboveTheAmountAndShowsTheServersMessage() throws Exception {
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        waitFor(() -> page.withdrawAmount > 0 ? true : null);
        page.binding.titleFour.performClick();
        assertEquals(page.binding.titleOne.getText().toString(), ShadowToast.getTextOfLatestToast());

        // The Gold card's 12.0 passes the withdrawal amount of 10.0.
        redeemGoldCard();
        call("user/update", "paypal=guest@example.com", bearer);
        WithdrawFragment again = (WithdrawFragment) open(R.id.nav_scratchcard);
        waitFor(() -> again.binding.titleThree.getText().toString().startsWith("12") ? true : null);
        again.binding.titleFour.performClick();
        waitFor(() -> "Your withdrawal request is received".equals(shownMessage()) ? true : null);
        assertEquals("0" + App.getInstance2().getCurrencySymbol(), again.binding.titleThree.getText().toString());
        assertEquals("PENDING", call("wallet/history?type=withdraw", null, bearer).getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aRefusedWithdrawalLeavesTheWallet() throws Exception {
        redeemGoldCard();
        WithdrawFragment page = (WithdrawFragment) open(R.id.nav_scratchcard);
        waitFor(() -> page.binding.titleThree.getText().toString().startsWith("12") ? true : null);
        // no payout id: the server refuses
        page.binding.titleFour.performClick();
        DashBoardActivityTest.idleFor(2000);
        assertTrue(page.binding.titleThree.getText().toString().startsWith("12"));
        assertNull(shownMessage());
        assertEquals(0, call("wallet/history?type=withdraw", null, bearer).getAsJsonArray().size());
    }

    @Test
    public void historyListsEachKindAndACancelledWithdrawalsRemark() throws Exception {
        redeemGoldCard();
        call("user/update", "paypal=guest", bearer);
        call("wallet/withdraw", "", bearer);
        CoinTypeFragment history = (CoinTypeFragment) open(R.id.nav_history);
        RecyclerView rows = dashboard.findViewById(R.id.gameList);
        waitFor(() -> rows.getAdapter().getItemCount() > 0 ? true : null);
        assertEquals("Scratch card bought", text(rows, 0, R.id.title));
        history.binding.btnr.performClick();
        waitFor(() -> "reward".equals(history.type) && rows.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("+12.0", text(rows, 0, R.id.balance));
        history.binding.btnw.performClick();
        waitFor(() -> "withdraw".equals(history.type) && rows.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("Withdrawal cancelled", text(rows, 0, R.id.title));
        assertTrue(text(rows, 0, R.id.desc).endsWith("The PayPal id is not an email address"));
        card(rows, 0).performClick();
        assertEquals("The PayPal id is not an email address", shownMessage());
    }

    /** Opens a drawer item and returns the page it shows. */
    private androidx.fragment.app.Fragment open(int item) {
        ((b.v.a.d_2) dashboard.drawerRoot).b(false, 1f);
        dashboard.onNavigationItemSelected(dashboard.drawerBinding.navView.getMenu().findItem(item));
        idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    /** The scratch card screen that the page started for its result, if it started one. */
    private Intent scratchScreen() {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(dashboard).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(ScratchCardOpenActivity.class.getName())) {
                return started.intent;
            }
        }
        return null;
    }

    /** Opens and claims the Gold card at the server, as the scratch screens do. */
    private void redeemGoldCard() throws Exception {
        String gold = call("wallet/scratches", null, bearer).getAsJsonObject().getAsJsonArray("scratches").get(0).getAsJsonObject().get("id").getAsString();
        call("wallet/scratch", "scratch_id=" + gold, bearer);
        call("wallet/scratch/claim", "scratch_id=" + gold, bearer);
    }

    /** The message of the dialog on screen, if one is. */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static View card(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) card(list, position).findViewById(id)).getText().toString();
    }
}
