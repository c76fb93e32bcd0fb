/*
 * Zooms the view in while fading it in: alpha goes from 0 to 1, and both scales go from
 * initialScale times 2 down to 1. With initialScale 1 the view starts at double size and ends at
 * normal size.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * ZoomIn Animator
 * 放大
 */
public class ZoomInAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, settings.initialScale * 2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, settings.initialScale * 2f, 1f));
    }
}
