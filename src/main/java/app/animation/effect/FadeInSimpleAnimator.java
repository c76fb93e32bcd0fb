/*
 * Fades the view from alpha 0 to alpha 1, ending fully opaque, with the interpolator and repeats
 * applied by the base class.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FadeIn Animator
 * 淡入动画
 */
public class FadeInSimpleAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1);
    }
}
