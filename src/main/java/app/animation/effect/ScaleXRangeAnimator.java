/*
 * Animates scaleX from settings.scaleXFrom to settings.scaleXTo, using the base interpolator and
 * repeat settings.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * ScaleX Range Animator
 * 水平方向缩放动画
 */
public class ScaleXRangeAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.SCALE_X, settings.scaleXFrom, settings.scaleXTo);
    }
}
