/*
 * Shakes the view horizontally with a keyframed translationX: right, left, right, then back to
 * rest.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimationSettings;
import util.anim.AnimMath;
import app.animation.AnimConstants;

/**
 * Shake x-direction Animator
 *水平晃动
 */
public class ShakeXAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        // AnimMath.dimension(30) times initialScale sets the swing; at initialScale 0.5 the
        // offsets are half of that. The last two keyframes both hold 0, so the view ends at its
        // rest position.
        float range = AnimMath.dimension(30);
        PropertyValuesHolder translateXRotation = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        0f,
                        range * settings.initialScale,
                        -range * settings.initialScale,
                        range * settings.initialScale,
                        0f,
                        0f
                }));
        return ObjectAnimator.ofPropertyValuesHolder(v, translateXRotation);
    }
}
