/*
 * Fades the view out by animating alpha from 1 to 0, so it ends invisible; the base class applies
 * the interpolator and repeats.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FadeOut Animator
 * 淡出动画
 */
public class FadeOutAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.ALPHA, 1, 0);
    }
}
