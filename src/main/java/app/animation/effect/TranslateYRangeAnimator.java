/*
 * Animates translationY, starting at settings.rotationX and ending at settings.rotationY, with the
 * base interpolator and repeat settings.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * TranslateY RangeAnimator
 * 垂直偏移 范围动画
 */
public class TranslateYRangeAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, settings.rotationX, settings.rotationY);
    }
}
