package com.lanrilin.realcashgames;

import static com.lanrilin.realcashgames.Screens.idle;
import static com.lanrilin.realcashgames.Screens.laidOut;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.serverUser;
import static com.lanrilin.realcashgames.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.Model.WordAnswer;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.ui.BannerFragment;
import app.ui.QuizDashboardFragment;
import app.ui.QuizListFragment;
import app.ui.WithdrawFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The quiz and the word puzzle from the program's start, signed in, against the backend stand-in:
 * the quiz page and a topic's list, a quiz's rounds with their lifelines, the score, and the word
 * game.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private DashBoardActivity dashboard;

    /** A guest signs in on LoginActivity, on a device with its id; then the launcher opens the dashboard. */
    @Before
    public void signIn() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a7d9e1b4c60");
        dashboard = Screens.signedIn("quiz player");
        assertNotNull(dashboard);
    }

    @Test
    public void quizPageListsTopicsAndNewQuizzesAndATopicOpensItsQuizzes() throws Exception {
        QuizDashboardFragment page = quizPage();
        assertNotNull(row(page.binding.fastList, "Science"));
        assertNotNull(row(page.binding.fastList, "Sports"));
        assertNotNull(row(page.binding.recycler, "Planets"));
        assertNotNull(row(page.binding.recycler, "WORD"));

        QuizListFragment list = topic(page, "Sports");
        assertNotNull(row(list.binding.fastList, "Cricket"));
        assertNotNull(row(list.binding.fastList, "WORD"));
        assertNull(row(list.binding.fastList, "Planets"));
    }

    @Test
    public void referAndScratchRowsOpenTheirPages() throws Exception {
        click(quizPage().binding.fastList, "Refer and Earn");
        Start.settle();
        assertTrue(dashboard.V().findFragmentById(R.id.contentPanel) instanceof BannerFragment);

        click(topic(quizPage(), "Sports").binding.fastList, "Scratch and Win");
        Start.settle();
        assertTrue(dashboard.V().findFragmentById(R.id.contentPanel) instanceof WithdrawFragment);
    }

    /** Back from a topic's list takes its view down (its k0 lets go of the rows) and shows the quiz page again. */
    @Test
    public void backFromATopicsListReleasesItsRowsAndShowsTheQuizPage() throws Exception {
        QuizListFragment list = topic(quizPage(), "Science");
        RecyclerView rows = list.binding.fastList;
        assertNotNull(rows.getAdapter());
        dashboard.onBackPressed();
        Start.settle();
        assertNull(rows.getAdapter());
        assertNull(list.getView());
        assertTrue(dashboard.V().findFragmentById(R.id.contentPanel) instanceof QuizDashboardFragment);
    }

    @Test
    public void quizRoundsLifelinesScoreAndPlayNext() throws Exception {
        int balance = App.getInstance().getUser2().getBalance();
        QuizPlayingActivity quiz = (QuizPlayingActivity) open("Science", "Planets");
        Start.settle(2);
        assertEquals("Which planet is the largest?", quiz.binding.titleText.getText().toString());
        assertTrue(quiz.binding.label3.getText().toString().matches("1?\\d s|20 s"));
        assertEquals(4, quiz.optionAdapter.p_3.size());

        // 50-50 leaves the right option and one other; the ad stand-in shows, and the next one loads
        InterstitialAd ad = quiz.fbInterstitial;
        quiz.binding.icon2.performClick();
        idle();
        assertEquals(2, quiz.optionAdapter.p_3.size());
        assertNotEquals(ad, quiz.fbInterstitial);
        assertFalse(quiz.binding.icon2.isEnabled());

        // the audience gives the right option, now first, the most votes
        quiz.binding.icon1.performClick();
        idle();
        View poll = ShadowDialog.getLatestDialog().findViewById(R.id.p1).getRootView();
        assertTrue(((ProgressBar) poll.findViewById(R.id.p1)).getProgress() >= 80);
        assertFalse(quiz.binding.icon1.isEnabled());
        ShadowDialog.getLatestDialog().dismiss();

        // a right answer
        click(quiz.binding.secondList, "Jupiter");
        Start.settle();
        assertEquals(1, App.getInstance().getCa());
        assertEquals("T", ((Answer) quiz.progressAdapter.p_3.get(0)).getStatus());
        assertEquals("Round 2", quiz.binding.label1.getText().toString());
        Start.settle();

        // pass swaps in the last question; extra time gives the round its full time again
        quiz.binding.icon5.performClick();
        idle();
        assertEquals("How many planets are in the solar system?", quiz.binding.titleText.getText().toString());
        Start.settle();
        quiz.binding.icon4.performClick();
        idle();
        assertFalse(quiz.binding.icon5.isEnabled());
        assertFalse(quiz.binding.icon4.isEnabled());
        assertEquals("20 s", quiz.binding.label3.getText().toString());

        // a wrong answer, then the last answer sends the score
        click(quiz.binding.secondList, "Nine");
        Start.settle();
        assertEquals(1, App.getInstance().getWa());
        assertEquals("W", ((Answer) quiz.progressAdapter.p_3.get(1)).getStatus());
        QuizCompleteActivity done = (QuizCompleteActivity) Start.next();
        Start.settle();
        assertEquals("1", done.result.getCount());
        assertEquals("5", done.result.getReward());
        assertTrue(done.binding.counter2.getText().toString().contains("5"));
        assertEquals(balance + 5, App.getInstance().getUser2().getBalance());

        // the dashboard's balance shows the reward
        quizPage();
        assertTrue(dashboard.binding.coins.getText().toString().contains(String.valueOf(balance + 5)));

        // play next starts the next quiz
        click(done.binding.recyclerView, "Chemistry");
        assertTrue(done.isFinishing());
        QuizPlayingActivity next = (QuizPlayingActivity) Start.next();
        assertEquals("q2", next.quiz.getId());
    }

    /** After a skip, the question shown is scored by its own answer, and the server credits its coins. */
    @Test
    public void aSkippedQuestionIsScoredByItsOwnAnswer() throws Exception {
        QuizPlayingActivity quiz = (QuizPlayingActivity) open("Science", "Planets");
        Start.settle(2);
        quiz.binding.icon5.performClick();
        idle();
        click(quiz.binding.secondList, "Eight");
        Start.settle();
        assertEquals("T", ((Answer) quiz.progressAdapter.p_3.get(0)).getStatus());
        click(quiz.binding.secondList, "Saturn");
        Start.settle();
        QuizCompleteActivity done = (QuizCompleteActivity) Start.next();
        Start.settle();
        assertEquals("5", done.result.getReward());
    }

    @Test
    public void wordPuzzleFormsTheWordEndsOnTimeAndSendsItsScore() throws Exception {
        int balance = serverUser().get("balance").getAsInt();
        FindWordActivity game = (FindWordActivity) open("Sports", "WORD");
        Start.settle(2);
        assertEquals("Find the word: a sport played with a bat", game.binding.heading.getText().toString());
        assertTrue(game.binding.textFour.getText().toString().contains("_"));

        // tap the missing letters in the order of their blanks
        List<WordAnswer> letters = new ArrayList<>();
        for (Object letter : game.letterAdapter.p_3) {
            if (((WordAnswer) letter).getIndex() >= 0) letters.add((WordAnswer) letter);
        }
        letters.sort(Comparator.comparingInt(WordAnswer::getIndex));
        for (WordAnswer letter : letters) {
            click(game.binding.secondList, String.valueOf(letter.getC()));
        }
        assertEquals("CRICKET", game.binding.textFour.getText().toString());
        game.binding.actionButton.performClick();
        assertEquals(1, App.getInstance().getCa());
        assertEquals("T", ((WordAnswer) game.progressAdapter.p_3.get(0)).getStatus());

        // the second word's time runs out, which ends the last round
        Start.settle(6);
        assertTrue(game.isFinishing());
        QuizCompleteActivity done = (QuizCompleteActivity) Start.next();
        Start.settle();
        assertTrue(done.binding.counter2.getText().toString().contains("10"));
        assertEquals(balance + 10, serverUser().get("balance").getAsInt());
    }

    @Test
    public void anAnswerWithFewerLettersThanBlanksBlanksEachLetterOnce() throws Exception {
        FindWordActivity game = (FindWordActivity) open("Sports", "WORD");
        // "100000000" takes three blanks but has only two letters to blank
        List<WordAnswer> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) game.pickRandomLetter(picked, "100000000");
        assertEquals(2, picked.size());
    }

    @Test
    public void aWordQuizWithoutQuestionsSaysSoAndCloses() throws Exception {
        FindWordActivity game = (FindWordActivity) open("Sports", "NEW WORDS");
        Start.settle();
        assertEquals(game.getString(R.string.no_question), game.binding.textOne.getText().toString());
        assertTrue(game.isFinishing());
    }

    @Test
    public void questionsThatDoNotDecryptLeaveNoQuestionAndClose() throws Exception {
        // a LOCK of remote config other than the server's key: the locked questions don't decrypt
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().putString("LOCK", "not-the-lock").apply();
        QuizPlayingActivity quiz = (QuizPlayingActivity) open("Science", "Planets");
        assertNull(quiz.questions);
        assertEquals(quiz.getString(R.string.no_question), quiz.binding.label1.getText().toString());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wordQuestionsThatDoNotDecryptSayNoQuestionAndClose() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit().putString("LOCK", "not-the-lock").apply();
        FindWordActivity game = (FindWordActivity) open("Sports", "WORD");
        Start.settle(6);
        assertEquals(game.getString(R.string.no_question), game.binding.textOne.getText().toString());
        assertTrue(game.isFinishing());
    }

    @Test
    public void anAnswerTheServerRefusesShowsNoScore() throws Exception {
        QuizPlayingActivity quiz = (QuizPlayingActivity) open("Sports", "Cricket");
        Start.settle(2);
        click(quiz.binding.secondList, "Eleven");
        Start.settle();
        QuizCompleteActivity first = (QuizCompleteActivity) Start.next();
        Start.settle();
        int balance = App.getInstance().getUser2().getBalance();
        assertEquals("5", first.result.getReward());

        // the same round's answer again: the server has closed the round
        QuizCompleteActivity again = (QuizCompleteActivity) Start.start(first.getIntent());
        Start.settle();
        assertNull(again.result);
        assertEquals("", again.binding.counter2.getText().toString());
        assertEquals(balance, App.getInstance().getUser2().getBalance());
    }

    /** The quiz page, as the dashboard's menu opens it. */
    private QuizDashboardFragment quizPage() throws Exception {
        pick(dashboard, R.id.nav_quiz);
        Start.settle();
        return (QuizDashboardFragment) dashboard.V().findFragmentByTag(QuizDashboardFragment.class.getName());
    }

    /** A topic's quiz list, opened from the quiz page. */
    private QuizListFragment topic(QuizDashboardFragment page, String name) throws Exception {
        click(page.binding.fastList, name);
        Start.settle();
        return (QuizListFragment) dashboard.V().findFragmentByTag(QuizListFragment.class.getName());
    }

    /** The screen that a quiz of a topic opens. */
    private Activity open(String topic, String quiz) throws Exception {
        QuizListFragment list = topic(quizPage(), topic);
        click(list.binding.fastList, quiz);
        Activity screen = Start.next();
        Start.settle();
        return screen;
    }

    /** Clicks the row's view that shows the text, or the row around it that takes the click. */
    private static void click(RecyclerView list, String text) {
        View view = row(list, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() != list) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The view of the list that shows the text, laid out as the screen shows it; null when none does. */
    private static View row(RecyclerView list, String text) {
        return withText(laidOut(list), text);
    }
}
