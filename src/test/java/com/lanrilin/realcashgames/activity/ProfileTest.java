/*
 * Exercises the profile screen, opened from a signed-in dashboard. Each form test fills fields,
 * taps the save icon and lets the looper settle, then compares with the user the server stores,
 * read through serverUser. The link tests open the account-link screen from the profile and check
 * the result in three cases: the link succeeds, the server refuses it, or the server cannot be
 * reached.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Start;

import app.ui.ProfileFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The profile (job J12): its form, and linking a Facebook account from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    /**
     * Each call signs in afresh and opens the profile through its navigation item, so tests share
     * no screen state.
     */
    static ProfileFragment profile() throws Exception {
        return ReferTest.open(ReferTest.signedIn(), R.id.nav_profile, ProfileFragment.class);
    }

    @Test
    public void savesTheEditedProfileLocksThePaymentIdAndSavesAgain() throws Exception {
        ProfileFragment profile = profile();
        // A new guest's first name is Guest, and the payment-id field stays editable until a
        // payment id is saved.
        assertEquals("Guest", profile.binding.inputTwo.getText().toString());
        assertTrue(profile.binding.inputFour.isEnabled());

        // As the server fields checked below show, inputTwo is the first name, inputThree the last
        // name, inputOne the email and inputFour the payment id; iconImage saves.
        profile.binding.inputTwo.setText("Ann");
        profile.binding.inputThree.setText("Lee");
        profile.binding.inputOne.setText("ann@example.com");
        profile.binding.inputFour.setText("ann@pay.example");
        profile.binding.iconImage.performClick();
        Start.settle();
        JsonObject user = serverUser();
        assertEquals("Ann", user.get("first_name").getAsString());
        assertEquals("Lee", user.get("last_name").getAsString());
        assertEquals("ann@example.com", user.get("email").getAsString());
        assertEquals("ann@pay.example", user.get("paypal").getAsString());
        // The header label joins first and last name with one space.
        assertEquals("Ann Lee", profile.binding.labelText.getText().toString());
        // After a payment id is saved, its field is disabled.
        assertFalse(profile.binding.inputFour.isEnabled());

        // a second save sends the locked payment id again: the new name is saved whole
        profile.binding.inputThree.setText("Roe");
        // Saving again with the payment field disabled still succeeds, and the new last name
        // reaches both server and label.
        profile.binding.iconImage.performClick();
        Start.settle();
        assertEquals("Roe", serverUser().get("last_name").getAsString());
        assertEquals("Ann Roe", profile.binding.labelText.getText().toString());
    }

    @Test
    public void aBadEmailOrAMissingPaymentIdIsNotSent() throws Exception {
        ProfileFragment profile = profile();
        // An address with nothing after the @ is refused with the invalid_mail toast.
        profile.binding.inputOne.setText("ann@");
        profile.binding.inputFour.setText("ann@pay.example");
        profile.binding.iconImage.performClick();
        Start.settle();
        assertEquals(profile.getString(R.string.invalid_mail), ShadowToast.getTextOfLatestToast());

        profile.binding.inputOne.setText("ann@example.com");
        profile.binding.inputFour.setText("");
        profile.binding.iconImage.performClick();
        Start.settle();
        // An empty payment id sets this error on the field. The server's email is still empty
        // afterwards, so neither bad save reached the server.
        assertEquals("Please enter value", String.valueOf(profile.binding.inputFour.getError()));
        assertEquals("", serverUser().get("email").getAsString());
    }

    @Test
    public void linkAccountLinksTheFacebookSignIn() throws Exception {
        ProfileFragment profile = profile();
        // The balance is read first, so the 50-coin link reward can be checked as a difference.
        int balance = serverUser().get("balance").getAsInt();
        profile.binding.imageView.performClick();
        LinkSocialAccountActivity link = (LinkSocialAccountActivity) Start.next();
        assertEquals("Link your Facebook account and get 50 coins", link.binding.titleText.getText().toString());

        // This property is set before the click and becomes the fbid the server stores for the
        // user.
        System.setProperty("facebook.test.id", "fb-linked-guest");
        link.binding.iconOne.performClick();
        Start.settle();
        JsonObject user = serverUser();
        assertEquals("fb-linked-guest", user.get("fbid").getAsString());
        assertEquals(balance + 50, user.get("balance").getAsInt());
        assertTrue(link.isFinishing());
    }

    @Test
    public void aLinkTheServerRefusesShowsItsStatusAndKeepsTheScreen() throws Exception {
        ProfileFragment profile = profile();
        // An id is linked to this user first, so the link from the screen is refused. The screen
        // then shows the server's Conflict status and stays open.
        call("user/link", "fbid=fb-linked-before", App.getInstance2().getBearer());
        profile.binding.imageView.performClick();
        LinkSocialAccountActivity link = (LinkSocialAccountActivity) Start.next();
        link.binding.iconOne.performClick();
        until(() -> withText(link.getWindow().getDecorView(), "Conflict") != null);
        Start.settle();
        assertFalse(link.isFinishing());
    }

    @Test
    public void aLinkThatCannotReachTheServerKeepsTheScreen() throws Exception {
        ProfileFragment profile = profile();
        profile.binding.imageView.performClick();
        LinkSocialAccountActivity link = (LinkSocialAccountActivity) Start.next();
        // The server is stopped only after the link screen is open, so only the link request
        // itself fails.
        BackendServer.stop();
        link.binding.iconOne.performClick();
        Start.settle();
        assertFalse(link.isFinishing());
    }
}
