/*
 * Checks that the leaderboard screen shows the server's ranking for four periods. The test signs
 * players in through the server, opens the leaderboard from the navigation and clicks each period
 * button. After each click it lets the main looper settle, then compares the header, the three
 * podium texts and the remaining rows against a fresh server query for the same period.
 */
package com.lanrilin.realcashgames.activity;

import static com.lanrilin.realcashgames.Screens.call;
import static org.junit.Assert.assertEquals;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.Start;

import java.util.Date;
import java.util.List;

import app.ui.LeaderboardFragment;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The leaderboard (job J11) for a day, the week, the month and all time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LeaderboardTest {
    /** The podium shows the server's first three for the date, and the list the rest. */
    static void assertShows(LeaderboardFragment board, String title, String date) throws Exception {
        // The expected rows come from a direct server query with the signed-in user's bearer, so
        // the assertions follow whatever ranking the server holds. The date parameter is either a
        // yyyy-MM-dd day or one of the words week, month or all.
        JsonArray rows = call("user/leaderboard?date=" + date, null, App.getInstance2().getBearer()).getAsJsonArray();
        assertEquals(title, board.binding.titleText.getText().toString());
        TextView[] podium = {board.binding.textOne, board.binding.textTwo, board.binding.textThree};
        // Needs at least three rows; with fewer, rows.get(i) throws. Each podium text is "first
        // last" and a newline, then the coin count with " Coins", so a row with 200 coins reads as
        // that name over "200 Coins".
        for (int i = 0; i < 3; i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            assertEquals(row.get("first_name").getAsString() + " " + row.get("last_name").getAsString() + "\n"
                    + row.get("coin").getAsString() + " Coins", podium[i].getText().toString());
        }
        List<?> list = board.adapter.p_3;
        // Rows after the podium map in order onto the adapter list: with 10 rows the list must
        // hold 7, and list index 0 must carry row 3's id.
        assertEquals(rows.size() - 3, list.size());
        for (int i = 3; i < rows.size(); i++) {
            assertEquals(rows.get(i).getAsJsonObject().get("id").getAsString(), ((User) list.get(i - 3)).getId());
        }
    }

    @Test
    public void theMenuPicksTheDayTheWeekTheMonthOrAllTime() throws Exception {
        BackendServer.start();
        // Three separate logins give the server enough players for today's podium to be filled.
        for (int i = 0; i < 3; i++) call("user/login", "aid=leader-" + i, null); // players who earned today
        LeaderboardFragment board = ReferTest.open(ReferTest.signedIn(), R.id.nav_leader, LeaderboardFragment.class);
        // Formatted the way the server's date parameter expects, so the expected rows are today's.
        String today = String.valueOf(DateFormat.format("yyyy-MM-dd", new Date()));
        assertShows(board, "", today); // the first load is today's, under no header

        // fabFour selects the week, fabTwo the month and fabOne all time; settle lets each reload
        // finish before the texts are read.
        board.binding.fabFour.performClick();
        Start.settle();
        assertShows(board, "This Week", "week");
        board.binding.fabTwo.performClick();
        Start.settle();
        assertShows(board, "This Month", "month");
        board.binding.fabOne.performClick();
        Start.settle();
        assertShows(board, "Lifetime", "all");
        // The lifetime leader is a fixed name and coin count, so this check relies on the server's
        // seeded data rather than on the three players logged in above.
        assertEquals("Asha Rao\n5400 Coins", board.binding.textOne.getText().toString());
    }
}
