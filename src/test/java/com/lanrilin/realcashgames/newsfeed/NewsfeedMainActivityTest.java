/*
 * Tests the news feed screen, reached both from the dashboard's drawer and from an incoming news
 * link, with a guest signed in before each test. Helpers find the feed, the category dialog and
 * the bookmark page as fragments tagged with their class names. Item ids are read from the
 * adapters' p_3 lists, so assertions compare ids in order. Each action is followed by until, which
 * polls because paging, category reloads, playback and intro prompts finish asynchronously.
 * started drains the activity's queue of started intents, so each call uses up the intents it
 * passes over.
 */
package com.lanrilin.realcashgames.newsfeed;

import static com.lanrilin.realcashgames.Screens.find;
import static com.lanrilin.realcashgames.Screens.follow;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Screens;
import com.lanrilin.realcashgames.Start;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.qualatix.music.core.model.NewsFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.newsfeed.NewsCategoryDialog;
import app.newsfeed.NewsFeedFragment;
import app.newsfeed.NewsfeedBookmarkFragment;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The news feed (job J13), from sign-in and the launcher through the dashboard, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedMainActivityTest {
    private DashBoardActivity dashboard;

    /** A guest signs in on LoginActivity; then the launcher opens the dashboard. */
    @Before
    public void signIn() throws Exception {
        // Signs in under the guest name, and every test opens the news screen from this dashboard.
        dashboard = Screens.signedIn("guest");
    }

    /** The feed lists page by page; chosen categories reload it with their ids; none chosen is all. */
    @Test
    public void feedPagesAndCategoriesReloadIt() throws Exception {
        NewsfeedMainActivity news = open();
        NewsFeedFragment feed = feed(news);
        // A page holds 10 items; scrolling to the last one loads the next page, bringing the total
        // to 12.
        until(() -> ids(feed).size() == 10);
        feed.binding.newsList.scrollToPosition(9);
        until(() -> ids(feed).size() == 12);
        assertEquals("n12", ids(feed).get(11));

        NewsCategoryDialog picker = categories(news);
        // Tapping the second category selects one of the two, and the counter reads chosen/total.
        row(picker.binding.recyclerView, 1).performClick();
        assertEquals("1/2", picker.binding.text1.getText().toString());
        picker.binding.button.performClick();
        // Only the chosen category's items remain, here the even-numbered ids, still in feed
        // order.
        until(() -> ids(feed).equals(List.of("n2", "n4", "n6", "n8", "n10", "n12")));

        // A newly opened picker confirmed straight away gives the full feed again: 10 items
        // starting at n1.
        categories(news).binding.button.performClick();
        until(() -> ids(feed).size() == 10);
        assertEquals("n1", ids(feed).get(0));
    }

    /** A news link that opens the program opens that item above the first page. */
    @Test
    public void newsLinkOpensThatItem() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/news/n3"));
        // The link is delivered to SplashActivity, and follow returns the NewsfeedMainActivity
        // that the launch leads to.
        NewsFeedFragment feed = feed(follow(Start.start(link.setClass(dashboard, SplashActivity.class)), NewsfeedMainActivity.class));
        // The linked item comes before the first page: 1 + 10 = 11 items, with n3 first.
        until(() -> ids(feed).size() == 11);
        assertEquals("n3", ids(feed).get(0));
        assertEquals("City League highlights", ((TextView) row(feed.binding.newsList, 0).findViewById(R.id.title)).getText().toString());
    }

    /** A bookmark is stored once; the bookmarks page lists it and removing it takes it out of both. */
    @Test
    public void bookmarkIsStoredListedAndRemoved() throws Exception {
        NewsfeedMainActivity news = open();
        NewsFeedFragment feed = feed(news);
        until(() -> ids(feed).size() == 10);
        // The first tap stores the item in view, n1; the second tap finds it already stored and
        // adds no copy.
        feed.binding.bookmarkButton.performClick();
        assertEquals("News feed bookmarked!", ShadowToast.getTextOfLatestToast());
        feed.binding.bookmarkButton.performClick();
        assertEquals("Already bookmarked!", ShadowToast.getTextOfLatestToast());

        NewsfeedBookmarkFragment marks = bookmarks(news);
        assertEquals(List.of("n1"), ids(marks.adapter.p_3));
        // On the bookmarks page, the same button removes the bookmark shown.
        marks.binding.bookmarkButton.performClick();
        assertTrue(marks.adapter.p_3.isEmpty());

        // Going back to the feed and opening the bookmarks page again shows that the removal was
        // stored, not only taken out of the adapter.
        news.viewBinding.imageBottom.performClick();
        until(() -> feed(news) != null);
        NewsfeedBookmarkFragment again = bookmarks(news);
        assertTrue(again.adapter.p_3.isEmpty());
        assertEquals(View.VISIBLE, again.binding.emptyView.getVisibility());
    }

    /** A video item plays the stand-in's stream in its dialog; the source link opens; share builds the dynamic link. */
    @Test
    public void videoPlaysSourceOpensAndShareBuildsTheLink() throws Exception {
        NewsfeedMainActivity news = open();
        NewsFeedFragment feed = feed(news);
        until(() -> ids(feed).size() == 10);
        // Position 2 is a video item, and scrolling first gets its row laid out.
        feed.binding.newsList.scrollToPosition(2);
        View video = row(feed.binding.newsList, 2);
        video.findViewById(R.id.btnPlay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Player player = ((PlayerView) dialog.findViewById(R.id.playerView)).getPlayer();
        List<Boolean> playing = new ArrayList<>();
        // The listener records playback changes so the test can wait until playback has actually
        // started, not only been requested.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                playing.add(isPlaying);
            }
        });
        until(() -> playing.contains(true));
        assertTrue(player.getPlayWhenReady());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog pauses the player, and until waits to see that happen.
        until(() -> !player.getPlayWhenReady());

        video.findViewById(R.id.btnSeeMore).performClick();
        // See more opens the item's source link as an ACTION_VIEW intent.
        assertEquals("https://news.example/league", started(news, Intent.ACTION_VIEW).getDataString());

        feed.binding.shareButton.performClick();
        Intent[] share = new Intent[1];
        // The share link is built asynchronously, so this polls the started intents until an
        // ACTION_SEND appears; the one-element array carries it out of the lambda.
        until(() -> (share[0] = started(news, Intent.ACTION_SEND)) != null);
        String text = share[0].getStringExtra(Intent.EXTRA_TEXT);
        // The shared item is n3, the item at position 2 after the earlier scroll.
        assertEquals("Read this story: https://app.rewards.example/news/n3", text);

        // a second share shares the item now in view
        LinearLayoutManager layout = (LinearLayoutManager) feed.binding.newsList.getLayoutManager();
        // An offset of 0 puts position 3, item n4, at the top, so the share button picks it.
        layout.scrollToPositionWithOffset(3, 0);
        until(() -> layout.findFirstVisibleItemPosition() == 3);
        feed.binding.shareButton.performClick();
        until(() -> (share[0] = started(news, Intent.ACTION_SEND)) != null);
        assertEquals("Read this story: https://app.rewards.example/news/n4", share[0].getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The intro spotlights show one after the other on the first visit, and not again. */
    @Test
    public void introShowsOnce() throws Exception {
        NewsfeedMainActivity first = open();
        int shown = 0;
        // Each pass taps the current spotlight and waits until another one, or none, replaces it;
        // shown counts the spotlights seen.
        for (View prompt = prompt(first); prompt != null; prompt = prompt(first), shown++) {
            // A single down event is dispatched to the prompt view, and the until below checks
            // that it left.
            prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            View tapped = prompt;
            until(() -> prompt(first) != tapped);
        }
        assertEquals(4, shown);
        // Opening the news screen a second time shows no prompt.
        assertNull(prompt(open()));
    }

    /** The news page as the dashboard's drawer opens it. */
    private NewsfeedMainActivity open() throws Exception {
        pick(dashboard, R.id.nav_news);
        return follow(dashboard, NewsfeedMainActivity.class);
    }

    /** The next intent with the action that the program started, the others passed over. */
    private static Intent started(Activity activity, String action) {
        // Each getNextStartedActivity call removes an intent from the queue, so intents with other
        // actions are dropped rather than kept for later calls.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction())) return intent;
        }
        return null;
    }

    private static NewsFeedFragment feed(NewsfeedMainActivity news) {
        // Returns null until a fragment with the feed's class-name tag is attached.
        return (NewsFeedFragment) news.getSupportFragmentManager().findFragmentByTag(NewsFeedFragment.class.getName());
    }

    private static NewsCategoryDialog categories(NewsfeedMainActivity news) throws InterruptedException {
        news.viewBinding.imageTop.performClick();
        NewsCategoryDialog[] picker = new NewsCategoryDialog[1];
        // Waits for the dialog and also for its two categories to load, so callers can tap rows
        // straight away.
        until(() -> (picker[0] = (NewsCategoryDialog) news.getSupportFragmentManager()
                .findFragmentByTag(NewsCategoryDialog.class.getName())) != null && picker[0].adapter.p_3.size() == 2);
        return picker[0];
    }

    private static NewsfeedBookmarkFragment bookmarks(NewsfeedMainActivity news) throws InterruptedException {
        news.viewBinding.imageBottom.performClick();
        NewsfeedBookmarkFragment[] marks = new NewsfeedBookmarkFragment[1];
        until(() -> (marks[0] = (NewsfeedBookmarkFragment) news.getSupportFragmentManager()
                .findFragmentByTag(NewsfeedBookmarkFragment.class.getName())) != null && marks[0].adapter != null);
        return marks[0];
    }

    private static List<String> ids(NewsFeedFragment feed) {
        // Until the adapter exists the feed counts as empty, which lets the polling checks run
        // early without failing.
        return feed.adapter == null ? List.of() : ids(feed.adapter.p_3);
    }

    private static List<String> ids(List<?> items) {
        return items.stream().map(item -> ((NewsFeed) item).getId()).collect(Collectors.toList());
    }

    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        // Waits until the row is laid out, since a null holder would fail on the next line.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View prompt(Activity activity) {
        // Finds the intro's prompt view anywhere in the window, or returns null when none is
        // showing.
        return find(activity.getWindow().getDecorView(), MaterialTapTargetPrompt.PromptView.class);
    }
}
