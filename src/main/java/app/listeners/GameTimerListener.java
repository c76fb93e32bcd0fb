/*
 * Receives an elapsed-seconds count as a Long on each tick. It uses the count to label the close
 * button, to extend that button every ten seconds, and to reveal the banner on a configurable
 * period once the game has loaded.
 */
package app.listeners;

import android.text.format.DateUtils;
import android.view.View;

import com.lanrilin.realcashgames.activity.GamePlayerActivity;

public final class GameTimerListener implements j.a.k.b_2 {

    private final GamePlayerActivity activity;

    public GameTimerListener(GamePlayerActivity activity) {
        this.activity = activity;
    }

    @Override public final void a(Object o) {
        Long second = (Long) o;
        if (!activity.isFinishing() && activity.binding != null) {
            // Exactly 60 still gets the Sec. suffix; for example, 75 formats as 01:15 Min. and 45
            // as 00:45 Sec.
            if (second > 60) {
                activity.binding.close.setText(DateUtils.formatElapsedTime(second).concat(" Min."));
            } else {
                activity.binding.close.setText(DateUtils.formatElapsedTime(second).concat(" Sec."));
            }
            if (second % 10 == 0) {
                activity.binding.close.extend();
                // The button stays extended for five seconds, after which GamePlayerRefreshTask
                // shrinks it again.
                activity.binding.close.postDelayed(new GamePlayerRefreshTask(activity), 5000);
            }

            // Checked only while the ad wrapper is hidden, so a banner that is already visible is
            // not shown again.
            if (activity.gameLoaded && activity.binding.adWrapper.getVisibility() == View.GONE) {
                int adFreq = (int) b.l.f.f0.j_2.d().e("game_ad_show_freq");
                // A zero or negative value falls back to every 20 seconds, which also keeps the
                // modulo below from dividing by zero.
                if (adFreq <= 0) {
                    adFreq = 20;
                }
                if (second % adFreq == 0) {
                    activity.updateBannerVisibility(true);
                }
            }
        }
    }
}
