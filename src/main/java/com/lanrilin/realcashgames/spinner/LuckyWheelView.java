package com.lanrilin.realcashgames.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.net.CountdownClock;
import app.spinner.callbacks.CountdownConsumer;
import app.spinner.callbacks.WheelCompleteRunnable;
import app.spinner.callbacks.ZeroTextConsumer;
import app.ui.binding.PielWheelBinding;

import com.lanrilin.realcashgames.R;

/**
 * The lucky wheel (layout lucky_wheel_layout) with the amounts of R.array.spinner_amounts. spinTo
 * turns it to the amount that the server gave; once it stops, the amount shows for a few seconds
 * under a countdown, and then WheelCompleteRunnable hides the wheel and tells the activity.
 */
public class LuckyWheelView extends FrameLayout {
    /** What the wheel tells when its countdown is over (WheelResultHandler holds the activity). */
    public interface WheelListener {
    }

    private static final long RESULT_SECONDS = 3;

    public PielWheelBinding binding;
    public WheelListener listener;
    public CountdownClock clock;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.lucky_wheel_layout, this, false);
        binding = new PielWheelBinding((FrameLayout) view, view.findViewById(R.id.centerImage),
                view.findViewById(R.id.animation), view.findViewById(R.id.resultLayout), view.findViewById(R.id.pielView),
                view.findViewById(R.id.textOne), view.findViewById(R.id.textTwo), view.findViewById(R.id.textThree));
        addView(view);
        binding.wheel.amounts = getResources().getIntArray(R.array.spinner_amounts);
        binding.wheel.stopAction = this::showResult;
    }

    public void setTouchEnabled(boolean enabled) {
        setEnabled(enabled);
        binding.wheel.setEnabled(enabled);
    }

    /** Turns the wheel until the slice of the amount stops under the pointer. */
    public void spinTo(int amount) {
        int[] amounts = binding.wheel.amounts;
        for (int i = 0; i < amounts.length; i++) {
            if (amounts[i] == amount) {
                binding.container.setVisibility(View.GONE);
                binding.wheel.rotateTo(i, 1, true);
                return;
            }
        }
    }

    private void showResult() {
        binding.textOne.setText("+" + binding.wheel.amounts[indexUnderPointer()]);
        binding.container.setVisibility(View.VISIBLE);
        CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
        builder.interval = 1;
        builder.duration = RESULT_SECONDS;
        builder.onTick = new CountdownConsumer(this);
        builder.onError = new ZeroTextConsumer(this);
        builder.onComplete = new WheelCompleteRunnable(this);
        clock = builder.build();
        clock.start();
    }

    /** The slice at the top: the wheel's rotation turned the other way. */
    public int indexUnderPointer() {
        int count = binding.wheel.amounts.length;
        float angle = ((-binding.wheel.getRotation()) % 360 + 360) % 360;
        return (int) (angle / (360f / count)) % count;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clock != null) clock.stop();
    }
}
