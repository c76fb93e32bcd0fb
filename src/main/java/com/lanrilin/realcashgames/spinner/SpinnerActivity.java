package com.lanrilin.realcashgames.spinner;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.config.AppConstants;
import app.net.CountdownClock;
import app.spinner.callbacks.CountdownTimeConsumer;
import app.spinner.callbacks.FinishOnClickListener;
import app.spinner.callbacks.HideAndFinishRunnable;
import app.spinner.callbacks.HideTimerConsumer;
import app.spinner.callbacks.SpinCollectCallback;
import app.spinner.callbacks.WheelResultHandler;
import app.ui.binding.SpinWheelBinding;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;

import f.b.c.j_2;

/**
 * The lucky wheel (activity_spinner); the close image finishes it. The spin button asks the
 * server for a spin (SpinCollectCallback turns the wheel to the amount given and shows the new
 * balance on the button); during the cool-down of pref spinner_time_const the time left shows
 * under the wheel.
 */
public class SpinnerActivity extends j_2 {
    public SpinWheelBinding binding;
    public CountdownClock clock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_spinner, null, false);
        binding = new SpinWheelBinding((RelativeLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.spinButton), view.findViewById(R.id.pointerImage), view.findViewById(R.id.titleText),
                view.findViewById(R.id.wheelLayout), view.findViewById(R.id.wheel), view.findViewById(R.id.logoImage),
                view.findViewById(R.id.starImage), view.findViewById(R.id.infoText), view.findViewById(R.id.decorImage));
        view.findViewById(R.id.decorImage).setOnClickListener(new FinishOnClickListener(this));
        setContentView(view);
        User user = App.getInstance2().getUser2();
        if (user != null) binding.spinButton.setText(String.valueOf(user.getBalance()));
        // Only its activity is read, once the wheel's countdown is over (WheelCompleteRunnable).
        binding.wheel.listener = new WheelResultHandler(this, 0, "");
        binding.spinButton.setOnClickListener(v -> spin());
        startTimer();
    }

    private void spin() {
        new b.p.a.j.b_2<>(AppConstants.SPINNER_URL).a(new SpinCollectCallback(this));
    }

    /**
     * After the wheel's countdown and after the cool-down: the cool-down's time left shows until
     * it is over, then the wheel is back for the next spin.
     */
    public void onCountdownFinished() {
        if (App.getInstance2().getSpinnerRemainingMillis() > 0) {
            startTimer();
            return;
        }
        binding.wheel.setVisibility(View.VISIBLE);
        binding.wheel.setTouchEnabled(true);
        binding.logoImage.setVisibility(View.VISIBLE);
    }

    private void startTimer() {
        long remaining = App.getInstance2().getSpinnerRemainingMillis();
        if (clock != null) clock.stop();
        if (remaining <= 0) return;
        CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
        builder.interval = 1;
        // Whole seconds, rounded up, so the count ends when the cool-down does.
        builder.duration = (remaining + 999) / 1000;
        builder.onTick = new CountdownTimeConsumer(this);
        builder.onError = new HideTimerConsumer(this);
        builder.onComplete = new HideAndFinishRunnable(this);
        clock = builder.build();
        clock.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clock != null) clock.stop();
        binding = null;
    }
}
