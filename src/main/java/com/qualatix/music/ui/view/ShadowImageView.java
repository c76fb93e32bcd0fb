package com.qualatix.music.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The album cover of the player, raised by a shadow; animator turns it like a record while the
 * music plays.
 */
public class ShadowImageView extends AppCompatImageView {
    public ObjectAnimator animator;

    public ShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(16 * getResources().getDisplayMetrics().density);
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(20000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }
}
