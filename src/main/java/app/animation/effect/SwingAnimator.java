/*
 * Rocks the view with a keyframed rotation, right, left, right, then back to zero, using the base
 * default interpolator BZR_EASE_IN.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

/**
 * Yoyo Animator
 * 摇摆动画
 */
public class SwingAnimator extends BaseAnimator{

    /**
     * The swing amplitude in radians, about 17.19 degrees, is multiplied by initialScale.
     */
    private static final float rad = 0.3f;

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        float time = settings.initialScale;
        // The last two keyframes are both 0, so the view ends level. initialScale 2 gives peaks
        // near ±34.38 degrees.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        (float)Math.toDegrees(0),
                        (float)Math.toDegrees(rad*time),
                        (float)Math.toDegrees(-rad*time),
                        (float)Math.toDegrees(rad*time),
                        (float)Math.toDegrees(0),
                        (float)Math.toDegrees(0)
                }));
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhRotation);
        return animator;
    }
}
