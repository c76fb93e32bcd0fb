/*
 * Flips the view half a turn about the X axis, rotating from its current rotationX to 180 degrees
 * past it.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FlipX Animator
 * X轴翻转
 */
public class FlipXAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        // The start angle is read at build time, so a second build starts where the first flip
        // left the view, for example 180 to 360.
        float rotationX = v.getRotationX();
        PropertyValuesHolder propertyX = PropertyValuesHolder.ofFloat(View.ROTATION_X, rotationX, rotationX + 180);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, propertyX);
        return animator;
    }
}
