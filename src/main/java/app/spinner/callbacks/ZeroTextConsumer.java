/*
 * Ignores the received value and sets the wheel's textThree to the text 0. It reads binding
 * without a null check.
 */
package app.spinner.callbacks;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;

public final class ZeroTextConsumer implements j.a.k.b_2 { // 出错时把倒计时文字置为 0
    public final LuckyWheelView wheel;

    public ZeroTextConsumer(LuckyWheelView luckyWheelView) {
        this.wheel = luckyWheelView;
    }

    @Override
    public final void a(Object obj) {
        final LuckyWheelView wheel1 = this.wheel;
        wheel1.binding.textThree.setText("0");
    }
}
