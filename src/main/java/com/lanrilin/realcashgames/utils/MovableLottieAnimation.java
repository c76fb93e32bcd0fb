package com.lanrilin.realcashgames.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A Lottie animation (the dashboard's gift) that the user can drag inside its parent; a touch that
 * does not move is a click.
 */
public class MovableLottieAnimation extends LottieAnimationView {
    private final float[] touch = new float[4];

    public MovableLottieAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return MovableFloatingActionButton.drag(this, event, touch);
    }
}
