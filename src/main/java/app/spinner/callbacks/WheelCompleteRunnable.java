/*
 * Ends a wheel countdown: logs and hides textThree, then reaches the SpinnerActivity through the
 * wheel's listener to hide the wheel and call onCountdownFinished.
 */
package app.spinner.callbacks;

import android.view.View;

import timber.log.Timber;

import com.lanrilin.realcashgames.spinner.LuckyWheelView;

public final class WheelCompleteRunnable implements j.a.k.a_2 {
    public final LuckyWheelView wheel;

    public WheelCompleteRunnable(LuckyWheelView luckyWheelView) {
        this.wheel = luckyWheelView;
    }

    // 倒计时结束：隐藏倒计时文字和转盘，并通知界面
    @Override
    public final void run() {
        final LuckyWheelView wheelObj = this.wheel;
        try {
            final String text = wheelObj.binding.textThree.getText().toString();
            Timber.d("onComplete: " + text);
            wheelObj.binding.textThree.setVisibility(View.GONE);
            // The listener must be a WheelResultHandler. Any other type throws ClassCastException,
            // which the outer try catches after textThree is already hidden.
            final WheelResultHandler handler = (WheelResultHandler) wheelObj.listener;
            // A separate try keeps failures on the activity side apart from the view work above,
            // though both kinds are only printed.
            try {
                if (!handler.activity.isFinishing()) {
                    if (handler.activity.binding != null) {
                        handler.activity.binding.wheel.setVisibility(View.GONE);
                        handler.activity.onCountdownFinished();
                    }
                }
            } catch (Throwable t2) {
                t2.printStackTrace();
            }
        } catch (Throwable t3) {
            t3.printStackTrace();
        }
    }
}
