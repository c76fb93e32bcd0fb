/*
 * Runnable that appends one Fixtures item of type 3 to the prediction adapter's data and reports
 * that single insert.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Fixtures;

public final class FixturesInsertTask implements Runnable {

    public final PredictionFragment screen;

    public FixturesInsertTask(PredictionFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.fixturesAdapter.getData().add(new Fixtures(3));
        // The notify comes after the add, so size() - 1 is the new item's index; e.g. 4 items
        // become 5 and index 4 is reported.
        this.screen.fixturesAdapter.notifyItemInserted(this.screen.fixturesAdapter.getData().size() - 1);
    }
}
