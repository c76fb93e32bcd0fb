/*
 * CountDownTimer that refreshes the match countdowns in the list. On each tick it takes every item
 * of type 1 whose date parses and is still in the future, stores the remaining milliseconds minus
 * one second, and redraws that row. When the timer ends, the whole list is redrawn once.
 */
package app.ui;

import android.os.CountDownTimer;

import app.util.AppUtils;
import com.lanrilin.realcashgames.Model.PredHistory;

import java.util.Date;

public class LiveTimerTask extends CountDownTimer {

    public final MyMatchesFragment.MatchAdapter adapter;

    public LiveTimerTask(MyMatchesFragment.MatchAdapter adapter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final long now = System.currentTimeMillis();
        final int size = adapter.p_3.size();
        for (int i = 0; i < size; i++) {
            final PredHistory item = adapter.p_3.get(i);
            if (item == null || item.getItemType() != 1) {
                continue;
            }
            final Date matchDate = AppUtils.parseUtcDate(item.getDate());
            if (matchDate == null) {
                continue;
            }
            final long diff = matchDate.getTime() - now;
            if (diff > 0) {
                // Example: a match 61,000 ms away stores 60,000; matches whose time has passed
                // keep the last diff stored for them.
                item.setDiff(diff - 1000);
                // Passing the item as payload lets an adapter that handles payloads rebind just
                // the changed countdown.
                adapter.notifyItemChanged(i, item);
            }
        }
    }

    @Override
    public void onFinish() {
        adapter.notifyDataSetChanged();
    }
}
