/*
 * Rocks the view about its pivot with a keyframed rotation: right, left, right, then back to zero.
 * The swing is scaled by initialScale, and the default interpolator is linear.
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
 * LinearAnimator version for Yoyo
 * 摇摆动画向量
 */
public class LinearWobbleAnimator extends BaseAnimator{

    //偏移的弧度
    private static final float rad = 0.3f;

    /**
     * LINEAR is only the default; a tracker in the settings still replaces it through
     * updateInterpolator.
     */
    public LinearWobbleAnimator() {
        super(AnimConstants.InterpolatorType.LINEAR);
    }

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        float time = settings.initialScale;
        // 0.3 rad is about 17.19 degrees, so initialScale 1 gives 0, 17.19, -17.19, 17.19, 0, 0.
        // The six values go with AnimConstants.fractions to AnimMath.buildKeyframes.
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
