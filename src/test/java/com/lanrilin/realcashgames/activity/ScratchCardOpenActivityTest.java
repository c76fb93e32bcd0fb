/*
 * Signs a device in directly on the server, buys the second listed scratch card and passes the
 * returned Scratchcard to n.a.a.c.b().j. It then builds ScratchCardOpenActivity and checks two
 * things. The claim button refuses while the scratch layer is intact, and once the layer is wiped
 * the screen finishes with the won wallet as its result. The server is started once for the whole
 * class.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.UserWallet;

import app.net.JsonHelper;
import backend.BackendServer;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The scratch card screen as the scratch list opens it: a card bought at the backend stand-in is
 * posted sticky and the screen claims it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardOpenActivityTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs a single time before all tests in the class, as @BeforeClass does.
        BackendServer.start();
    }

    @Test
    public void onlyAScratchedCardIsClaimed() throws Exception {
        String bearer = call("user/login", "aid=scratch-open", null).getAsJsonObject().getAsJsonObject("user").get("bearerToken").getAsString();
        // The bearer is saved and the network layer is rebuilt before the activity is built, so
        // the app's requests are made with this account's token.
        App.getInstance2().saveBearer(bearer);
        App.getInstance2().initNetwork();
        // Index 1 picks the second card the server lists; the test expects this card to win 1 USD.
        String lucky = call("wallet/scratches", null, bearer).getAsJsonObject().getAsJsonArray("scratches").get(1).getAsJsonObject().get("id").getAsString();
        // This runs before the activity is built; the test then waits until openScratch becomes
        // visible.
        n.a.a.c.b().j(JsonHelper.gson.fromJson(call("wallet/scratch", "scratch_id=" + lucky, bearer), Scratchcard.class));

        ScratchCardOpenActivity open = Robolectric.buildActivity(ScratchCardOpenActivity.class).setup().get();
        until(() -> open.binding.openScratch.getVisibility() == View.VISIBLE);
        open.binding.button.performClick();
        // Pressing the button before scratching only shows a toast: the screen stays open and no
        // result is set.
        assertEquals("Please scratch full card.", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        assertNull(shadowOf(open).getResultIntent());

        // A finger drags across the card, row by row, until the layer is gone.
        ScratchCardLayout card = open.binding.scratchCard;
        // Every event shares one timestamp, and the down event at the corner starts a single
        // stroke.
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Eleven passes run from y = 0 to full height in tenths and zigzag across the card. Even
        // rows go from x = 0 to the width and odd rows come back; row 1, for example, sits at 0.1
        // × height and runs from the width to 0. Each pass sweeps the full width.
        for (int row = 0; row <= 10; row++) {
            float y = card.getHeight() * row / 10f;
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, row % 2 * card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (1 - row % 2) * card.getWidth(), y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        open.binding.button.performClick();
        // The claim completes asynchronously, so the test polls until the activity finishes before
        // it reads the toast, the result code and the wallet extra.
        until(open::isFinishing);
        assertEquals("You won\n1USD", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
        assertEquals(1.0, ((UserWallet) shadowOf(open).getResultIntent().getSerializableExtra("wallet")).getBalance(), 0);
        // Status 2 on the first history entry shows that the server recorded the claim.
        assertEquals(2, call("wallet/scratches/history", null, bearer).getAsJsonObject().getAsJsonArray("scratches").get(0).getAsJsonObject().get("status").getAsInt());
    }
}
