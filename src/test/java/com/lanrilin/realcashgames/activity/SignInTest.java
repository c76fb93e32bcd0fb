/*
 * Runs sign-in flows from the launcher against a server started before each test. The flows are
 * guest sign-in by device id, a Facebook test profile, a referral code carried by a link, an email
 * sign-in link, a payment id requested by country, and the migration path taken when the stored
 * bearer is gone. The guest and signIn helpers walk through the splash, the referral dialog and
 * the login screen. Each test then takes the next started activity with Start.next after
 * Start.settle. One test sets the backend.country system property, and it is cleared after every
 * test so it cannot reach the others.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import timber.log.Timber;

/** Sign-in, referral, payment id and migration (issues 3 and 10), run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void backend() throws Exception {
        // Starts the server before every test so each test signs in against it.
        BackendServer.start();
    }

    @After
    public void settings() {
        // Cleared after each test so a country set by one test does not carry into the next.
        System.clearProperty("backend.country");
    }

    @Test
    public void aGuestSignsInWithTheDeviceId() throws Exception {
        LoginActivity login = guest(null);
        login.binding.usernameInput.setText("guest");
        login.binding.actionButton.performClick();
        Start.settle();
        // The app's bearer equals the token the server returns for the device id, which shows the
        // guest account is keyed by that id.
        assertTrue(Start.next() instanceof DashBoardActivity);
        assertEquals(App.getInstance2().getBearer(), call("user/login", "aid=" + App.getInstance2().getDeviceId2(), null).getAsJsonObject().getAsJsonObject("user").get("bearerToken").getAsString());
    }

    @Test
    public void facebookSignsInTheTestProfileWithItsFields() throws Exception {
        // The Facebook button finishes sign-in without a dialog. The server then holds the test
        // profile's id, names and email, plus a picture URL built from the id.
        SplashActivity splash = (SplashActivity) Start.launch();
        Start.settle();
        splash.binding.facebookLogin.performClick();
        Start.settle();
        assertTrue(Start.next() instanceof DashBoardActivity);
        JsonObject user = serverUser();
        assertEquals("100000000000001", user.get("fbid").getAsString());
        assertEquals("Test User test.user@example.com", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString() + " " + user.get("email").getAsString());
        assertEquals("https://graph.facebook.com/100000000000001/picture?width=200&height=200", user.get("avatar").getAsString());
    }

    @Test
    public void aReferralCodeFromTheLinkIsKeptAndSentOnTheDashboardThenCleared() throws Exception {
        String friend = call("user/login", "aid=signin-friend", null).getAsJsonObject().getAsJsonObject("user").get("bearerToken").getAsString();
        // The friend account gets the fixed code FRIEND7 so that it matches the last path segment
        // of the link.
        call("user/unique", "unique=FRIEND7", friend);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/refer/FRIEND7"));
        signIn(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The signed-in user is listed first among the friend's referred users, so the code from
        // the link was applied. REF_CODE is afterwards set to the empty string rather than
        // removed.
        assertEquals(App.getInstance2().getUser2().getId(), call("refer/users?ref_code=FRIEND7&start=0", null, friend).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("REF_CODE", null));
    }

    @Test
    public void anEmailSignInLinkOpensEmailSignInWhereOnlyAnEmailSignsIn() throws Exception {
        List<String> logged = new ArrayList<>();
        // Collects every Timber log message so the test can check what the email screen logs;
        // uprootAll removes the tree later.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?mode=signIn&oobCode=CODE1"));
        Start.start(link.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Start.settle();
        EmailSignInActivity signIn = (EmailSignInActivity) Start.next();
        // Cleared so that only messages from the send clicks are checked.
        logged.clear();
        signIn.findViewById(R.id.sendButton).performClick();
        // With the email field empty, the first logged message reports the sign-in error. After an
        // address is entered, the address itself appears in the log.
        idle();
        assertTrue(logged.toString(), logged.get(0).startsWith("Error signing in with email link"));
        ((EditText) signIn.findViewById(R.id.emailInput)).setText("player@example.com");
        signIn.findViewById(R.id.sendButton).performClick();
        idle();
        Timber.uprootAll();
        assertTrue(logged.toString(), logged.contains("player@example.com"));
    }

    @Test
    public void anIndianUserWithoutAPaymentIdGivesAPaytmNumber() throws Exception {
        // With country IN the payment screen asks for a phone number. Five digits are refused with
        // the error text, while ten digits are sent, stored as paytm, and the screen finishes into
        // the dashboard.
        System.setProperty("backend.country", "IN");
        PhoneLocationActivity payment = (PhoneLocationActivity) signIn(null);
        payment.binding.inputField.setText("98765");
        payment.binding.submitButton.performClick();
        assertEquals("Please enter valid  phone number", payment.binding.inputLayout.getError().toString());
        payment.binding.inputField.setText("9876543210");
        payment.binding.submitButton.performClick();
        Start.settle();
        assertTrue(payment.isFinishing());
        assertTrue(Start.next() instanceof DashBoardActivity);
        assertEquals("9876543210", serverUser().get("paytm").getAsString());
    }

    @Test
    public void anAccountWithoutAMigrationTokenIsMovedAndComesBack() throws Exception {
        signIn(null);
        // commit writes synchronously, so the next launch already finds no bearer.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("BEARER").commit();
        Start.launch();
        Start.settle();
        DashBoardActivity dashboard = (DashBoardActivity) Start.next();
        // The migration screen is started for a result. Its intent is kept so RESULT_OK can be
        // delivered back to the dashboard by hand, because Robolectric does not pass results
        // between activities on its own.
        Intent started = shadowOf(dashboard).peekNextStartedActivityForResult().intent;
        MigrationActivity migration = (MigrationActivity) Start.next();
        Start.settle();
        // migrationDone is true after settling, so the server accepted the migration made with the
        // stored access token.
        assertTrue(migration.migrationDone);
        migration.binding.continueButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(migration).getResultCode());
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, null);
        Start.settle();
        // the daily status goes on: it finds no payment id
        assertTrue(Start.next() instanceof PhoneLocationActivity);
    }

    @Test
    public void refusedEntriesSendNothing() throws Exception {
        LoginActivity login = guest(null);
        // Pressing with an empty name shows an inline error, saves no bearer and starts nothing.
        login.binding.actionButton.performClick();
        idle();
        assertNotNull(withText(login.getWindow().getDecorView(), "Please enter valid username."));
        assertNull(App.getInstance2().getBearer());
        assertNull(Start.next());

        // a PayPal id has 1 to 50 characters (a paytm number 10 to 13)
        login.binding.usernameInput.setText("guest");
        login.binding.actionButton.performClick();
        Start.settle();
        // The first next is the dashboard and the second is the payment screen, which for the
        // default country asks for an email-style id.
        Start.next();
        Start.settle();
        PhoneLocationActivity payment = (PhoneLocationActivity) Start.next();
        // Both the empty id and a 51-character id are refused with the same error and leave the
        // screen open. 50 characters, the upper bound, is accepted and the screen finishes.
        for (String refused : new String[]{"", "x".repeat(51)}) {
            payment.binding.inputField.setText(refused);
            payment.binding.submitButton.performClick();
            assertEquals("Please enter valid email", payment.binding.inputLayout.getError().toString());
            Start.settle();
            assertFalse(payment.isFinishing());
        }
        payment.binding.inputField.setText("x".repeat(50));
        payment.binding.submitButton.performClick();
        Start.settle();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void aMigrationTheServerRefusesSignsOut() throws Exception {
        signIn(null);
        User user = App.getInstance2().getUser2();
        // An access token the server does not know makes the migration fail. The app then returns
        // to the splash, and IS_LOGGED reads false.
        user.setAccessToken("unknown");
        App.getInstance2().saveUser2(user);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("BEARER").commit();
        Start.launch();
        Start.settle();
        Start.next();
        Start.settle();
        assertTrue(Start.next() instanceof MigrationActivity);
        Start.settle();
        assertTrue(Start.next() instanceof SplashActivity);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_LOGGED", false));
    }

    /** A first run (from the launcher, or with launch): the splash shows its sign-in choices; the guest skips the referral code. */
    private static LoginActivity guest(Intent launch) throws Exception {
        // A null intent starts the app from the launcher; any other intent, such as a link, is
        // started directly.
        SplashActivity splash = (SplashActivity) (launch == null ? Start.launch() : Start.start(launch));
        Start.settle();
        assertEquals(View.VISIBLE, splash.binding.loginLayout.getVisibility());
        splash.binding.guestLogin.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle runs the pending work so the login screen has been started before Start.next reads
        // it.
        idle();
        return (LoginActivity) Start.next();
    }

    /** A guest signs in with a user name; the screen that the dashboard opens next. */
    private static Activity signIn(Intent launch) throws Exception {
        LoginActivity login = guest(launch);
        login.binding.usernameInput.setText("guest");
        login.binding.actionButton.performClick();
        Start.settle();
        // Skips the dashboard and returns the screen it opens next, for example the payment screen
        // when no payment id is set.
        Start.next();
        Start.settle();
        return Start.next();
    }
}
