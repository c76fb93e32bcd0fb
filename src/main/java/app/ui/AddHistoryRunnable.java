/*
 * Passes a new PredHistory(3) to the matches adapter's e() method, then notifies one inserted item
 * at position p_3.size(), with the size read after that call.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.PredHistory;

public final class AddHistoryRunnable implements Runnable {

  public final MyMatchesFragment fragment;

  public AddHistoryRunnable(MyMatchesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    MyMatchesFragment matchesFragment = fragment;
    matchesFragment.adapter.e(new PredHistory(3));
    MyMatchesFragment.MatchAdapter matchAdapter = matchesFragment.adapter;
    matchAdapter.notifyItemInserted(matchAdapter.p_3.size());
  }
}
