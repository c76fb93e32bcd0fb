/*
 * Sends data messages as intents to the service that the manifest resolves for the messaging
 * action, then inspects the notifications recorded by Robolectric's notification manager shadow.
 * Tests sign a guest in first whenever the text or the tap target depends on the user. deliver
 * returns only a notification that was absent before the message, so several deliveries in one
 * test stay apart. tapIntent fires a notification's content intent and reads the next started
 * activity to show where a tap leads. The backend starts once for the whole class.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.logIn;
import static com.lanrilin.realcashgames.Screens.next;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.text;
import static com.lanrilin.realcashgames.Screens.until;
import static com.lanrilin.realcashgames.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.FCMMessagingService;
import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Start;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import app.config.AppConstants;
import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications (job J15): data messages delivered to the manifest's messaging service, as FCM delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /** A team logo's address, at the backend stand-in, which has none. */
    private static final String LOGO = AppConstants.BASE_URL + "logo.png";
    /**
     * Shared by the helpers; the manager's shadow records every notification posted, which deliver
     * and the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void eachTypeGetsItsChannelAndTheSignedInUsersText() throws Exception {
        signIn();
        // Each row holds the message type, the expected channel name resource and the first
        // action's title, or null where no action is expected.
        Object[][] types = {{"EARN_COIN", R.string.channel_main, "Play again"}, {"PLAY", R.string.channel_game, "Play Now"},
                {"QUIZ_PLAY", R.string.channel_quiz, "Play Now"}, {"MATCH", R.string.channel_prediction, "Predict Now"},
                {"MUSIC", R.string.channel_music, "Listen Now"}, {"TICKET", R.string.channel_ticket, "Buy Now"},
                {"NEWS", R.string.channel_news, null}};
        for (Object[] type : types) {
            // Cleared for each row, so each type's notification is checked without others around
            // it.
            manager.cancelAll();
            // The title and message carry the {{USER}}, {{COIN}} and {{CR}} placeholders, which
            // must come back filled in with the user's values.
            Notification shown = deliver("type", (String) type[0], "title", "{{USER}}, {{COIN}} coins",
                    "msg", "{{CR}} to the next prize");
            String channel = app.getString((Integer) type[1]);
            assertEquals(channel, shown.getChannelId());
            assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());
            // the new guest has the 100 sign-up coins, 400 short of 500
            assertEquals("Guest , 100 coins", shown.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("400 to the next prize", shown.extras.getString(Notification.EXTRA_BIG_TEXT));
            // Compares the first action's title, or null when the notification has no actions at
            // all.
            assertEquals(type[2], shown.actions == null ? null : shown.actions[0].title.toString());
        }
    }

    @Test
    public void theTapOpensTheDashboardWhichOpensTheQuiz() throws Exception {
        signIn();
        // tap builds the activity the notification started. The dashboard then starts the quiz
        // with the message's id and name as extras.
        Activity dashboard = tap(deliver("type", "QUIZ_PLAY", "id", "3", "name", "Capitals", "pp", "q.png"));
        assertTrue(dashboard instanceof DashBoardActivity);
        Intent quiz = waitFor(() -> next(dashboard, QuizPlayingActivity.class));
        assertEquals("3", quiz.getStringExtra("id"));
        assertEquals("Capitals", quiz.getStringExtra("name"));
    }

    @Test
    public void aLiveScoreCardIsUpdatedInPlaceAndOpensTheScoreboard() throws Exception {
        signIn();
        // Two updates for match m42: the second replaces the first in place, so only one
        // notification remains.
        deliver("type", "LIVE_SCORE", "cid", "1", "m", "m42", "ak", LOGO, "an", "India", "bk", LOGO, "bn", "Australia",
                "title", "1st innings", "body", "120/3 (15.2)", "bt", "a");
        Notification shown = deliver("type", "LIVE_SCORE", "cid", "1", "m", "m42", "ak", LOGO, "an", "India", "bk", LOGO,
                "bn", "Australia", "title", "1st innings", "body", "126/3 (16)", "bt", "b");
        assertEquals(1, shadowOf(manager).size());
        assertEquals(app.getString(R.string.channel_prediction), shown.getChannelId());
        // Applying the custom view into a FrameLayout inflates the card, so its text and
        // visibility can be read.
        View card = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals("126/3 (16)", text(card, R.id.matchLiveScore));
        assertEquals("1st innings", text(card, R.id.matchStatus));
        assertEquals("India", text(card, R.id.txtTeamNameA));
        // With bt set to b, team B's batting marker shows and team A's is hidden.
        assertEquals(View.GONE, card.findViewById(R.id.batA).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.batB).getVisibility());
        assertEquals(app.getString(R.string.view_scoreboard), shown.actions[0].title.toString());
        // A tap opens the score screen with a Fixtures extra for the match of this message.
        Intent opened = tapIntent(shown);
        assertEquals(ScoreActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m42", ((Fixtures) opened.getSerializableExtra("fixtures")).getMatchKey());

        // A different match key gives a second card rather than replacing the first, so two are
        // shown.
        deliver("type", "LIVE_SCORE", "cid", "1", "m", "m43", "ak", LOGO, "an", "England", "bk", LOGO, "bn", "New Zealand");
        assertEquals(2, shadowOf(manager).size());
    }

    @Test
    public void aTeamLogoThatLoadsAfterTheCardIsPostedPostsTheCardAgain() throws Exception {
        // An 8 by 8 PNG is served from a local HTTP server on a free port (port 0), so only team
        // A's logo loads; LOGO for team B has no image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer logos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        logos.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        logos.start();
        try {
            signIn();
            manager.cancelAll();
            deliver("type", "LIVE_SCORE", "cid", "1", "m", "m50", "ak", "http://127.0.0.1:" + logos.getAddress().getPort() + "/a.png",
                    "an", "India", "bk", LOGO, "bn", "Australia");
            // posted again, quietly, as the system shows only what it was handed
            until(() -> (shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
            assertEquals(1, shadowOf(manager).size());
            View card = shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
            // Team A's logo loaded and shows, while team B's failed and stays hidden.
            assertEquals(View.VISIBLE, card.findViewById(R.id.imgTeamA).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.imgTeamB).getVisibility());
        } finally {
            // Stopped in finally, so the local server closes even when an assertion fails.
            logos.stop(0);
        }
    }

    @Test
    public void anOlderCardStillOpensItsOwnMatch() throws Exception {
        signIn();
        // The older card still opens m42 after m43 is posted, so each card's tap keeps the match
        // it was posted for; the same holds below for prediction fixtures 7 and 8.
        Notification live = deliver("type", "LIVE_SCORE", "cid", "1", "m", "m42", "ak", LOGO, "an", "India", "bk", LOGO, "bn", "Australia");
        deliver("type", "LIVE_SCORE", "cid", "1", "m", "m43", "ak", LOGO, "an", "England", "bk", LOGO, "bn", "New Zealand");
        assertEquals("m42", ((Fixtures) tapIntent(live).getSerializableExtra("fixtures")).getMatchKey());

        Notification pred = deliver("type", "PRED_MATCH", "id", "7", "cid", "2", "ak", LOGO, "an", "Arsenal", "bk", LOGO, "bn", "Chelsea");
        deliver("type", "PRED_MATCH", "id", "8", "cid", "2", "ak", LOGO, "an", "Leeds", "bk", LOGO, "bn", "Fulham");
        assertEquals("7", tapIntent(pred).getStringExtra("fixture_id"));
    }

    @Test
    public void aPredictionCardShowsItsSportAndOpensItsFixture() throws Exception {
        signIn();
        // Each row pairs a cid with the icon it must select: 2 football, 5 and 11 ice hockey, 13
        // tennis, and 99 cricket.
        String[][] sports = {{"2", "football"}, {"5", "ice_hockey"}, {"11", "ice_hockey"}, {"13", "tennis"}, {"99", "cricket"}};
        for (String[] sport : sports) {
            manager.cancelAll();
            Notification shown = deliver("type", "PRED_MATCH", "id", "7", "cid", sport[0], "ak", LOGO, "an", "Arsenal",
                    "bk", LOGO, "bn", "Chelsea", "title", "Who wins?", "body", "Predict now");
            View card = shown.contentView.apply(app, new FrameLayout(app));
            assertEquals("Chelsea", text(card, R.id.txtTeamNameB));
            assertEquals("Predict now", text(card, R.id.matchLiveScore));
            ImageView icon = card.findViewById(R.id.imgCat);
            // The shadow gives the resource id the drawable was made from, and its entry name must
            // be pred_noti_ followed by the sport.
            int drawable = shadowOf(icon.getDrawable()).getCreatedFromResId();
            assertEquals("pred_noti_" + sport[1], app.getResources().getResourceEntryName(drawable));
        }
        // Once signed in, a prediction card's tap opens the prediction screen with the message's
        // id as fixture_id.
        Intent opened = tapIntent(deliver("type", "PRED_MATCH", "id", "7", "cid", "2", "ak", LOGO, "an", "Arsenal",
                "bk", LOGO, "bn", "Chelsea"));
        assertEquals(PredActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("fixture_id"));
    }

    @Test
    public void signedOutTheTextAddressesAFriendAndEveryTapOpensTheSplash() throws Exception {
        // Signed out, Hi{{USER}} reads Hi friend, and the two coin placeholders together give 0.
        Notification shown = deliver("type", "QUIZ_PLAY", "id", "3", "title", "Hi{{USER}}", "msg", "{{COIN}}{{CR}} coins");
        assertEquals("Hi friend", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("0 coins", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = tapIntent(shown);
        // Signed out, a tap opens the splash screen with the message type passed on, and the
        // prediction and live cards below behave the same way.
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("QUIZ_PLAY", opened.getStringExtra("type"));

        opened = tapIntent(deliver("type", "PRED_MATCH", "id", "7", "cid", "2", "ak", LOGO, "an", "A", "bk", LOGO, "bn", "B"));
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        opened = tapIntent(deliver("type", "LIVE_SCORE", "cid", "1", "m", "m7", "ak", LOGO, "an", "A", "bk", LOGO, "bn", "B"));
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aMessageWithMissingFieldsStillGivesTheDefault() throws Exception {
        signIn();
        // no title or text: the app's own; a prediction card without its fixture id: the plain notification
        Notification shown = deliver("type", "PRED_MATCH", "cid", "2", "ak", LOGO, "an", "A", "bk", LOGO, "bn", "B");
        // A null contentView means the plain notification was posted instead of the custom card.
        assertNull(shown.contentView);
        assertEquals(app.getString(R.string.more_cash), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notification_msg), shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.channel_prediction), shown.getChannelId());
        // The plain fallback opens the dashboard when tapped.
        assertEquals(DashBoardActivity.class.getName(), tapIntent(shown).getComponent().getClassName());
        // a live card from another sport, and an unknown type
        assertNull(deliver("type", "LIVE_SCORE", "cid", "2", "ak", LOGO, "bk", LOGO).contentView);
        assertEquals(app.getString(R.string.channel_main), deliver("type", "SOMETHING_NEW").getChannelId());

        // a live card without its team names shows nothing
        manager.cancelAll();
        // With both team names missing no notification is posted, so the count stays 0 after the
        // clear.
        deliver("type", "LIVE_SCORE", "cid", "1", "m", "m9", "ak", LOGO, "bk", LOGO);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void anImageGivesABigPictureAndOneThatFailsTheBigText() throws Exception {
        // A 40 by 20 PNG in a temporary file, given as a file URI, so a picture width of 40 shows
        // that it came from this file.
        File png = File.createTempFile("push", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        deliver("title", "Prize", "image", Uri.fromFile(png).toString());
        // The notification appears only after deliver returns, so the test polls rather than using
        // deliver's return value.
        until(() -> shadowOf(manager).size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertTrue(shown.extras.getString(Notification.EXTRA_TEMPLATE).endsWith("BigPictureStyle"));
        assertEquals(40, ((Bitmap) shown.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());

        manager.cancelAll();
        // An image the server cannot supply falls back to BigTextStyle, posted with id 0.
        deliver("title", "Prize", "image", AppConstants.BASE_URL + "no-such-image.png");
        until(() -> shadowOf(manager).getNotification(0) != null);
        assertTrue(shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TEMPLATE).endsWith("BigTextStyle"));
    }

    @Test
    public void aNewTokenIsKeptAndSentToTheServerWhenSignedIn() throws Exception {
        // The service is built directly so onNewToken can be called without a message.
        FCMMessagingService service = Robolectric.buildService(FCMMessagingService.class).create().get();
        // Before sign-in the token is only stored in preferences under TOKEN.
        service.onNewToken("first");
        assertEquals("first", PreferenceManager.getDefaultSharedPreferences(app).getString("TOKEN", null));
        signIn();
        service.onNewToken("second");
        assertEquals("second", PreferenceManager.getDefaultSharedPreferences(app).getString("TOKEN", null));
        // serverUser may throw or return no token before the upload arrives; the catch treats that
        // as not yet and keeps polling.
        until(() -> {
            try {
                return serverUser().get("token").getAsString().equals("second");
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Signs a new guest in on the login screen, as the program does. */
    private void signIn() throws Exception {
        // Signs in as a guest through the login screen, then waits until App reports the user as
        // logged in.
        logIn("guest");
        until(() -> App.getInstance2().isLoggedIn());
        // Empties the started-activity queue, so tapIntent later reads only activities that a tap
        // started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the sign-in opened
        }
    }

    /** Delivers a data message to the service that the manifest names for it; the notification posted last. */
    private Notification deliver(String... pairs) throws Exception {
        // The intent carries the messaging action and the app's package, so resolveService finds
        // the app's own service. pairs must have even length, or pairs[i + 1] throws.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (int i = 0; i < pairs.length; i += 2) {
            message.putExtra(pairs[i], pairs[i + 1]);
        }
        // A snapshot taken before delivery; the filter returns the first notification absent from
        // it, or null when nothing new was posted.
        List<Notification> before = shadowOf(manager).getAllNotifications();
        String name = app.getPackageManager().resolveService(message, 0).serviceInfo.name;
        // The resolved class is loaded by name, created and given one start command with flags 0
        // and start id 1; idle then runs the work it posted.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), message).create().startCommand(0, 1);
        idle();
        return shadowOf(manager).getAllNotifications().stream().filter(n -> !before.contains(n)).findFirst().orElse(null);
    }

    /** Taps the notification: the activity that it starts. */
    private Intent tapIntent(Notification shown) throws Exception {
        // Sending the content intent records a started activity, which the application shadow then
        // returns.
        shown.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity tap(Notification shown) throws Exception {
        // Start.start turns the intent from the tap into a running activity, so the dashboard's
        // own routing can be observed.
        return Start.start(tapIntent(shown));
    }
}
