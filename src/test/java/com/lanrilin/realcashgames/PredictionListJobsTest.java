/*
 * Tests the dashboard's predictions page in Robolectric on a fixed 360x640dp xhdpi screen. Each
 * test signs in at the server, opens the dashboard from the launcher and picks the predictions
 * drawer item through predictions(). page() then finds a fragment by its class-name tag: the
 * predictions dashboard in the activity's manager, and its tabs in that fragment's child manager.
 * The my-matches test first saves an answer on PredActivity, with open and text borrowed from
 * PredictionJobsTest, so the page has a prediction to list.
 */
package com.lanrilin.realcashgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanrilin.realcashgames.PredictionJobsTest.open;
import static com.lanrilin.realcashgames.PredictionJobsTest.text;
import static com.lanrilin.realcashgames.Screens.fragment;
import static com.lanrilin.realcashgames.Screens.pick;
import static com.lanrilin.realcashgames.Screens.row;
import static com.lanrilin.realcashgames.Screens.withText;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PredActivity;

import app.ui.MyMatchesFragment;
import app.ui.PredictionDashboardFragment;
import app.ui.PredictionDetailDialog;
import app.ui.PredictionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The predictions page of the dashboard, signed in: its categories, tournaments and fixtures with
 * their countdowns and paging, and "my matches" with a prediction's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PredictionListJobsTest {
    @Before
    public void signIn() throws Exception {
        Screens.signedInAtServer();
    }

    @Test
    public void thePredictionsPageListsCategoriesTournamentsAndFixturesAndPagesOnScroll() throws Exception {
        View page = page(predictions(), PredictionFragment.class);
        RecyclerView categories = page.findViewById(R.id.categoryList);
        // The server offers three categories, and each one takes a row.
        assertEquals(3, categories.getAdapter().getItemCount());
        RecyclerView fixtures = page.findViewById(R.id.ticketList);
        View open = row(fixtures, "Lions vs Tigers");
        // The countdown has two digits for each of hours, minutes and seconds, for example
        // "Prediction ends in 05h:07m:09s".
        assertTrue(((TextView) open.findViewById(R.id.btnJoin)).getText().toString().matches("Prediction ends in \\d\\dh:\\d\\dm:\\d\\ds"));

        // Tapping a category loads its tournaments into the tournament list.
        row(categories, "Cricket").performClick();
        Start.settle();
        assertNotNull(withText(page.findViewById(R.id.tournaList), "Summer Cup"));

        int rows = fixtures.getAdapter().getItemCount();
        // Scrolling 5000 px down reaches the end of the list, which makes the adapter ask for its
        // next page.
        fixtures.scrollBy(0, 5000);
        Start.settle();
        // the scroll asked for page 1 (start=1), which is empty: the list keeps its rows
        assertEquals(rows, fixtures.getAdapter().getItemCount());
        // nextPage is an Integer, so the expected value is boxed; having asked for page 1, the
        // adapter now points at 2.
        assertEquals(Integer.valueOf(2), ((PredictionFragment.FixturesAdapter) fixtures.getAdapter()).nextPage);

        row(fixtures, "Lions vs Tigers").performClick();
        // The fixture row's tap must start PredActivity.
        assertTrue(Start.next() instanceof PredActivity);
    }

    @Test
    public void myMatchesListsTheUsersPredictionsAndOpensTheirDetail() throws Exception {
        // Saves the Lions answer on f1 first, with the same steps as in PredictionJobsTest, so my
        // matches has an entry.
        PredActivity pred = open(PredActivity.class, "f1");
        withText(pred.findViewById(R.id.questionList), "Lions").performClick();
        Start.settle();
        fragment(pred.getSupportFragmentManager(), DialogFragment.class).requireView().findViewById(R.id.btnConfirm).performClick();
        Start.settle();

        DashBoardActivity dashboard = predictions();
        ((BottomNavigationView) page(dashboard, PredictionDashboardFragment.class).findViewById(R.id.nav_view)).setSelectedItemId(R.id.my_matches);
        // Settling lets the tab switch's fragment transaction run before the my-matches page is
        // looked up.
        Start.settle();
        RecyclerView matches = page(dashboard, MyMatchesFragment.class).findViewById(R.id.matchList);
        View match = row(matches, "Lions vs Tigers");
        assertNotNull(withText(match, "Your prediction: 1"));
        // Tapping the match opens its questions inside the same row, which is why the question
        // list is looked up under match.
        match.performClick();
        Start.settle();
        RecyclerView questions = match.findViewById(R.id.questionList);
        questions.getChildAt(0).performClick();
        Start.settle();

        PredictionDetailDialog detail = null;
        // The detail dialog sits three managers deep: dashboard, shown screen, that screen's
        // child. If none is found, detail stays null and text() throws.
        for (Fragment host : dashboard.getSupportFragmentManager().getFragments())
            for (Fragment screen : host.getChildFragmentManager().getFragments())
                for (Fragment shown : screen.getChildFragmentManager().getFragments())
                    if (shown instanceof PredictionDetailDialog) detail = (PredictionDetailDialog) shown;
        assertEquals("Q. Who wins the toss?", text(detail, R.id.txtQue));
        assertEquals("Lions", text(detail, R.id.txtYourAns));
        // The 10 coins here match the drop from 100 to 90 in PredictionJobsTest.
        assertEquals("You spent 10 coins", text(detail, R.id.txtSelectAmt));
    }

    /** The dashboard with its predictions page opened from the drawer. */
    private static DashBoardActivity predictions() throws Exception {
        DashBoardActivity dashboard = Screens.dashboard();
        // Picks the drawer item as a tap would, then settles so the page's lists load.
        pick(dashboard, R.id.nav_prediction);
        Start.settle();
        return dashboard;
    }

    /** The view of the dashboard's shown page of this type, or of the predictions page's shown tab. */
    private static View page(DashBoardActivity dashboard, Class<? extends Fragment> type) {
        Fragment predictions = dashboard.V().findFragmentByTag(PredictionDashboardFragment.class.getName());
        // Both lookups use the class name as tag; requireView throws if the found page has no view
        // yet.
        Fragment page = type == PredictionDashboardFragment.class ? predictions : predictions.getChildFragmentManager().findFragmentByTag(type.getName());
        return page.requireView();
    }
}
