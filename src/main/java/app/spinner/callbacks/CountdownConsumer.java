/*
 * Shows a countdown from a stream of second counts in the wheel's textThree view, making that view
 * visible on every tick.
 */
package app.spinner.callbacks;

import android.view.View;

import app.dialog.util.time.format.TimeFormatter;
import app.ui.binding.PielWheelBinding;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;

public final class CountdownConsumer implements j.a.k.b_2 { // 显示转盘倒计时的秒数
    public final LuckyWheelView wheel;

    public CountdownConsumer(LuckyWheelView luckyWheelView) {
        this.wheel = luckyWheelView;
    }

    @Override
    public final void a(Object obj) {
        final LuckyWheelView wheel2 = this.wheel;
        final PielWheelBinding pielWheelBinding = wheel2.binding;
        // Ticks that arrive after the binding has been cleared are ignored.
        if (pielWheelBinding == null) {
            return;
        }
        // Seconds become milliseconds for TimeFormatter, so 42 becomes 42000. The int cast wraps
        // for counts above 2,147,483 seconds.
        final int millisecDiff = (int) (((Long) obj).longValue() * 1000);
        pielWheelBinding.textThree.setVisibility(View.VISIBLE);
        pielWheelBinding.textThree.setText(TimeFormatter.format(millisecDiff) + " s");
    }
}
