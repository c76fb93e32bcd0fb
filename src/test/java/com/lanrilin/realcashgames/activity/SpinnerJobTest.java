/*
 * Drives the lucky-wheel screen under Robolectric with the account signed in at the server. Each
 * test opens the wheel from the dashboard's slider, taps spin and lets Start.settle run the
 * pending work before it asserts. The first test works out the prize as the server's balance minus
 * the 100 starting coins, then checks the wheel, the buttons, the app's cached user and the
 * dashboard countdown. The second test spins twice so the second spin meets the cool-down.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.dashboard;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;
import com.lanrilin.realcashgames.Start;
import com.lanrilin.realcashgames.spinner.SpinnerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lucky wheel against the backend stand-in, signed in: a spin turns the wheel to the amount
 * that the server gave and starts the cool-down; a spin during the cool-down is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinnerJobTest {
    @Before
    public void signIn() throws Exception {
        // Runs before each test so both tests start signed in at the server; the arithmetic below
        // takes the account's starting balance to be 100, as the spin button's first label shows.
        Screens.signedInAtServer();
    }

    @Test
    public void aSpinTurnsTheWheelToTheAmountGivenAndStartsTheCoolDown() throws Exception {
        SpinnerActivity spinner = open();
        // Before a spin the spin button shows the current balance, and this 100 is the base the
        // prize is measured from.
        assertEquals("100", spinner.binding.spinButton.getText().toString());
        spinner.binding.spinButton.performClick();
        // After this settle the won amount is still on screen; the second settle below is what
        // moves past its display time.
        Start.settle();

        int balance = serverUser().get("balance").getAsInt();
        // The prize is whatever the server added: a server balance of 150, for example, gives 150
        // - 100 = 50, which must be the spinner_amounts entry under the pointer.
        int given = balance - 100;
        int[] amounts = spinner.getResources().getIntArray(R.array.spinner_amounts);
        assertEquals(given, amounts[spinner.binding.wheel.indexUnderPointer()]);
        assertEquals("+" + given, spinner.binding.wheel.binding.textOne.getText().toString());
        assertEquals(String.valueOf(balance), spinner.binding.spinButton.getText().toString());
        // The app's cached user must match the server after the spin, not only the button's label.
        assertEquals(balance, App.getInstance2().getUser2().getBalance());
        assertEquals(View.INVISIBLE, spinner.binding.logoImage.getVisibility());

        // The amount shows for three seconds; then the wheel goes and the hour's cool-down shows.
        Start.settle();
        assertEquals(View.GONE, spinner.binding.wheel.getVisibility());
        assertEquals(View.VISIBLE, spinner.binding.infoText.getVisibility());
        // A one-hour cool-down that has already begun reads 59:ss, never 60:00.
        assertTrue(spinner.binding.infoText.getText().toString().startsWith("59:"));
        long left = App.getInstance2().getSpinnerRemainingMillis();
        // The range leaves up to two minutes for elapsed test time: between 58 and 60 minutes in
        // milliseconds.
        assertTrue(left > 58 * 60000 && left <= 60 * 60000);

        // Back on the dashboard, its action slider "spinner" counts the cool-down down.
        DashBoardActivity dashboard = dashboard();
        assertEquals(View.VISIBLE, dashboard.binding.spinnerTimer.getVisibility());
        String shown = dashboard.binding.spinnerTimer.getText().toString();
        assertTrue(shown, shown.startsWith("59:"));
        Start.settle();
        // Both strings start with 59: and have the same mm:ss width, so a later tick compares
        // lower as text; this checks that the countdown moved during another settle.
        assertTrue(shown.compareTo(dashboard.binding.spinnerTimer.getText().toString()) > 0);
    }

    @Test
    public void aSpinDuringTheCoolDownShowsTheServersRefusal() throws Exception {
        open().binding.spinButton.performClick();
        Start.settle();
        // This is the balance after the accepted first spin; the refused spin must leave it
        // unchanged both on screen and at the server.
        int balance = App.getInstance2().getUser2().getBalance();

        SpinnerActivity again = open();
        // Reopened during the cool-down, the wheel shows the remaining time before any tap.
        assertTrue(again.binding.infoText.getText().toString().startsWith("59:"));
        again.binding.spinButton.performClick();
        Start.settle();

        // The refusal replaces the title with the wait message.
        assertEquals("Next spin in 60 min", again.binding.titleText.getText().toString());
        assertEquals(String.valueOf(balance), again.binding.spinButton.getText().toString());
        assertEquals(View.VISIBLE, again.binding.logoImage.getVisibility());
        assertEquals(balance, serverUser().get("balance").getAsInt());
    }

    /** The wheel, as the dashboard's action slider "spinner" opens it. */
    private static SpinnerActivity open() throws Exception {
        // Tapping the dashboard's lottie slider starts the wheel; Start.next returns that newly
        // started activity, and the settle lets its opening work finish before the caller asserts.
        dashboard().binding.lottieSlider.performClick();
        SpinnerActivity spinner = (SpinnerActivity) Start.next();
        Start.settle();
        return spinner;
    }
}
