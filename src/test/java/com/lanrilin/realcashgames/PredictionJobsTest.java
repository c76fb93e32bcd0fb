/*
 * Drives the prediction screens end to end in Robolectric against the local backend that Screens
 * starts. Each test signs in first, opens PredActivity or ScoreActivity by a fixture id through
 * the shared open helper, clicks views, and settles the main looper so server replies land before
 * asserting. Results are checked on screen and also at the server through Screens.call with the
 * saved bearer. So a saved answer must appear in the user's own predictions, and a refused one
 * must leave the balance at 100. The score tests also hand raw JSON payloads to
 * ScoreSocketCallListener to see how partial and innings-based updates reach the scoreboard.
 */
package com.lanrilin.realcashgames;

import static com.lanrilin.realcashgames.Screens.call;
import static com.lanrilin.realcashgames.Screens.fragment;
import static com.lanrilin.realcashgames.Screens.row;
import static com.lanrilin.realcashgames.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.activity.FantasyPlayerActivity;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.lanrilin.realcashgames.activity.ScoreActivity;

import app.listeners.ScoreSocketCallListener;
import app.net.JsonHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sports prediction jobs against the backend stand-in, signed in: answering a fixture's
 * questions, the live scoreboard with its socket.io updates and player sheet, and the fantasy
 * pitch that a fixture's "see pitch" button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionJobsTest {
    /**
     * A new device signs in (a new user with 100 coins), and the app keeps the session as its
     * login does: user, bearer and the logged-in flag.
     */
    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts with a fresh server user, since the aid sent
        // is the current nano time, and a new session in the app.
        Screens.signedInAtServer();
    }

    @Test
    public void answeringAQuestionAsksForConfirmationSendsItAndKeepsTheAnswer() throws Exception {
        // Fixture f1 holds the toss question; opening by id makes PredActivity fetch the fixture
        // itself, unlike the see-pitch test, which passes a parsed Fixtures extra.
        PredActivity pred = open(PredActivity.class, "f1");
        RecyclerView questions = pred.findViewById(R.id.questionList);
        assertNotNull(withText(questions, "Q1. Who wins the toss?"));

        // Tapping an option sends nothing yet: it only adds a confirmation dialog, found as the
        // first DialogFragment that the activity's manager holds.
        withText(questions, "Lions").performClick();
        // Settling lets the pending fragment transaction run; without it the dialog is not yet in
        // the manager.
        Start.settle();
        DialogFragment confirm = fragment(pred.getSupportFragmentManager(), DialogFragment.class);
        // The dialog shows the question with a "Q. " prefix instead of the list's "Q1." number.
        assertEquals("Q. Who wins the toss?", text(confirm, R.id.txtQue));
        assertEquals("Lions", text(confirm, R.id.txtAns));
        confirm.requireView().findViewById(R.id.btnConfirm).performClick();
        // Settling lets the server's reply to the confirmed answer arrive before the result is
        // checked.
        Start.settle();

        assertEquals("Your prediction is saved", message());
        // The new user's 100 coins minus 10 for this answer gives 90, both in the app's kept user
        // and on the screen's coin counter.
        assertEquals(90, App.getInstance2().getUser2().getBalance());
        assertEquals("90", ((TextView) pred.findViewById(R.id.txtCoin)).getText().toString());
        // This checks the server's own copy, as a substring of the compact JSON that mine()
        // returns.
        assertTrue(mine().contains("\"answer\":\"Lions\""));

        // A fresh activity reloads the fixture and must show the stored answer in the question's
        // row.
        PredActivity again = open(PredActivity.class, "f1");
        TextView answered = withText(again.findViewById(R.id.questionList), "Your prediction: Lions");
        assertEquals(View.VISIBLE, ((View) answered.getParent()).getVisibility());
    }

    @Test
    public void aRefusedAnswerShowsTheServersMessageAndStaysOpen() throws Exception {
        // Fixture f3 is one whose answers the server refuses with the closed message.
        PredActivity pred = open(PredActivity.class, "f3");
        withText(pred.findViewById(R.id.questionList), "United").performClick();
        Start.settle();
        fragment(pred.getSupportFragmentManager(), DialogFragment.class).requireView().findViewById(R.id.btnConfirm).performClick();
        Start.settle();

        assertEquals("Predictions for this match are closed", message());
        // The refusal costs nothing: the balance stays at the starting 100, and the server lists
        // no United answer.
        assertEquals(100, App.getInstance2().getUser2().getBalance());
        assertFalse(mine().contains("United"));
    }

    @Test
    public void theFixturesSeePitchButtonOpensItsPlayers() throws Exception {
        // The fixture is fetched with the bearer and parsed with the app's own Gson, so
        // PredActivity gets a ready Fixtures object under the "fixtures" extra.
        Fixtures fixture = JsonHelper.gson.fromJson(call("prediction/fixture?id=f1", null, App.getInstance2().getBearer()), Fixtures.class);
        PredActivity pred = (PredActivity) Start.start(new Intent(RuntimeEnvironment.getApplication(), PredActivity.class).putExtra("fixtures", fixture));
        Start.settle();
        View seePitch = pred.findViewById(R.id.btnSeePitch);
        assertEquals(View.VISIBLE, seePitch.getVisibility());
        seePitch.performClick();

        // Start.next returns the activity that the see-pitch click started; settling lets it load
        // its players.
        FantasyPlayerActivity players = (FantasyPlayerActivity) Start.next();
        Start.settle();
        // The pitch screen stays open, and the first slot of each role (batter, keeper, bowler,
        // all-rounder) is filled.
        assertFalse(players.isFinishing());
        assertEquals(View.VISIBLE, players.findViewById(R.id.bat1).getVisibility());
        assertTrue(((TextView) players.findViewById(R.id.wc1)).getText().length() > 0);
        assertTrue(((TextView) players.findViewById(R.id.bowler1)).getText().length() > 0);
        assertTrue(((TextView) players.findViewById(R.id.all1)).getText().length() > 0);
    }

    @Test
    public void theScoreboardFillsFromTheFixtureUpdatesFromTheSocketAndOpensAPlayer() throws Exception {
        // Fixture f2 is the live match; these fields come from the fixture before any socket
        // message.
        ScoreActivity score = open(ScoreActivity.class, "f2");
        TextView title = score.findViewById(R.id.matchTitle);
        assertEquals("Eagles vs Sharks, Match 2", title.getText().toString());
        assertEquals("42/1 (6.2)", ((TextView) score.findViewById(R.id.teamAScore)).getText().toString());
        assertEquals("Eagles opt to bat", ((TextView) score.findViewById(R.id.matchToss)).getText().toString());
        assertNotNull(withText(score.findViewById(R.id.rvTeamAScore), "Arun Kumar*"));
        // the bowler's economy keeps its fraction
        assertNotNull(withText(score.findViewById(R.id.rvTeamAScore), "8.57"));

        // The socket.io stand-in sends the match's score under its key on connect and every 3 s.
        title.setText("");
        // The title is blanked and the looper settled up to ten times; the loop ends as soon as a
        // socket score event writes the title back, and the assert fails if none came in ten
        // rounds.
        for (int i = 0; i < 10 && title.length() == 0; i++) Start.settle();
        assertEquals("Eagles vs Sharks, Match 2", title.getText().toString());

        // Tapping a player's row in team A's list opens a dialog sheet whose content shows that
        // player's country.
        row(score.findViewById(R.id.rvTeamAPlayer), "Arun Kumar (C)").performClick();
        Start.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(withText(sheet.findViewById(R.id.layContent), "India"));
    }

    @Test
    public void aScorePayloadWithMissingPartsUpdatesOnlyWhatItHas() throws Exception {
        ScoreActivity score = open(ScoreActivity.class, "f2");
        // The first payload carries only a title and an empty play object; the second has no data
        // key at all. Each goes to a new listener on the same activity.
        new ScoreSocketCallListener(score).a(new Object[]{new JSONObject("{\"data\":{\"title\":\"Rain delay\",\"play\":{}}}")});
        new ScoreSocketCallListener(score).a(new Object[]{new JSONObject("{\"status\":\"no data\"}")});
        // read at once: the looper would also run the stand-in's own score events, due every 3 s

        assertEquals("Rain delay", ((TextView) score.findViewById(R.id.matchTitle)).getText().toString());
        // Neither payload has a venue or team score, so both keep the fixture's values; only the
        // title changes.
        assertEquals("City Ground", ((TextView) score.findViewById(R.id.matchVenue)).getText().toString());
        assertEquals("42/1 (6.2)", ((TextView) score.findViewById(R.id.teamAScore)).getText().toString());
    }

    @Test
    public void anInningsListGivesEachTeamItsOwnScore() throws Exception {
        ScoreActivity score = open(ScoreActivity.class, "f2");
        // The innings are taken in order: the first goes to team A and the second to team B, and
        // "150/6 in 20" is shown as "150/6 (20)".
        new ScoreSocketCallListener(score).a(new Object[]{new JSONObject("{\"data\":{\"start_at\":0,"
                + "\"teams\":{\"a\":{\"key\":\"eag\"},\"b\":{\"key\":\"sha\"}},\"data_review\":{\"team_a\":true,\"team_b\":true},"
                + "\"play\":{\"innings\":[{\"score_str\":\"150/6 in 20\"},{\"score_str\":\"98/3 in 12.4\"}]}}}")});

        assertEquals("150/6 (20)", ((TextView) score.findViewById(R.id.teamAScore)).getText().toString());
        assertEquals("98/3 (12.4)", ((TextView) score.findViewById(R.id.teamBScore)).getText().toString());
    }

    @Test
    public void aSocketThatCannotConnectLeavesTheScoreboardFromTheFixture() throws Exception {
        ScoreActivity score = open(ScoreActivity.class, "f2");
        // The activity's socket is pointed at port 9 on the loopback address, where the connection
        // is expected to fail, then it subscribes to the match key.
        score.socket = j.c.b.b_2.a("http://127.0.0.1:9");
        score.subscribeToMatch("sc_eag_sha_2");
        Start.settle();

        // A failed connection neither closes the activity nor clears the scoreboard it filled from
        // the fixture.
        assertFalse(score.socket.c);
        assertFalse(score.isFinishing());
        assertEquals("Eagles vs Sharks, Match 2", ((TextView) score.findViewById(R.id.matchTitle)).getText().toString());
        score.socket.socket.close();
    }

    /**
     * Shared with PredictionListJobsTest; it starts the screen with only a fixture_id extra and
     * settles once, so its first load has run before the caller reads views.
     */
    static <T extends Activity> T open(Class<T> type, String fixtureId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("fixture_id", fixtureId);
        T activity = type.cast(Start.start(intent));
        Start.settle();
        return activity;
    }

    /** The message of the dialog shown last. */
    private static String message() {
        // Takes the last dialog whether or not it is still showing, unlike Screens.shownMessage,
        // which needs it on screen.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * requireView throws if the fragment has no view, so a dialog that never showed fails loudly
     * here.
     */
    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The user's predictions as the server has them. */
    private static String mine() {
        // A GET with the bearer; toString of the JSON element gives compact JSON, which is why
        // callers match quoted keys such as "answer":"Lions".
        return call("prediction/mine", null, App.getInstance2().getBearer()).toString();
    }
}
