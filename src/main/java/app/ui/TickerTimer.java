/*
 * Countdown timer that, on each tick, updates the time left for upcoming fixtures in
 * PredictionFragment's adapter, and redraws the whole list when it finishes.
 */
package app.ui;

import android.os.CountDownTimer;

import app.util.AppUtils;
import com.lanrilin.realcashgames.Model.Fixtures;

import java.util.Date;

public class TickerTimer extends CountDownTimer {
    public final PredictionFragment.FixturesAdapter callback;

    public TickerTimer(PredictionFragment.FixturesAdapter callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        callback.notifyDataSetChanged();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long now = System.currentTimeMillis();
        int start=0;
        int end=callback.p_3.size();
        for(int i = start; i < end; i++) {
            Fixtures item = callback.p_3.get(i);
            // Only items of type 1 whose date parses and still lies ahead are updated; past or
            // unparsable ones keep their old value.
            if(item!=null && item.getItemType()==1) {
                Date date= AppUtils.parseUtcDate(item.getDate());
                if(date!=null) {
                    long diff =date.getTime()-now;
                    if(diff>0) {
                        // The stored diff is one second less than the measured gap, so a date 5000
                        // ms ahead stores 4000, and the item is passed as the change payload.
                        item.setDiff(diff-1000);
                        callback.notifyItemChanged(i, item);
                    }
                }
            }
        }
    }
}
