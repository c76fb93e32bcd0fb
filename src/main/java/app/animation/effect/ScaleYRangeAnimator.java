/*
 * Animates scaleY from settings.scaleYFrom to settings.scaleYTo, with the interpolator and repeats
 * applied by the base class.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * ScaleY Range Animator
 * 垂直方向缩放动画
 */
public class ScaleYRangeAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.SCALE_Y, settings.scaleYFrom, settings.scaleYTo);
    }
}
