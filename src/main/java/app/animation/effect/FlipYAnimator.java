/*
 * Flips the view half a turn about the Y axis, from its current rotationY to 180 degrees beyond
 * it.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FlipY Animator
 * Y轴翻转
 */
public class FlipYAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        // The start angle is captured when the animator is built, so repeated builds keep adding
        // 180 degrees from wherever the view was left.
        float rootationY = v.getRotationY();
        PropertyValuesHolder propertyY = PropertyValuesHolder.ofFloat(View.ROTATION_Y, rootationY, rootationY + 180);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, propertyY);
        return animator;
    }
}
