/*
 * Squashes and stretches the view by animating scaleX and scaleY through keyframes in opposite
 * phase: one axis grows while the other shrinks, and both end at 1.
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
 * Pulse Animator
 * 脉冲动画
 */
public class PulseAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        float frequence = settings.initialScale;
        // Only the 1.3 peaks scale with initialScale; the 0.7 troughs stay fixed. With
        // initialScale 1.5, scaleX runs 1, 1.95, 0.7, 1.95, 1, 1.
        PropertyValuesHolder pvhRotationX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        1f,
                        1.3f * frequence,
                        0.7f,
                        1.3f * frequence,
                        1f,
                        1f
                }));
        // These mirror the scaleX values: 0.7 where scaleX peaks, and the scaled peak where scaleX
        // dips.
        PropertyValuesHolder pvhRotationY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        1f,
                        0.7f,
                        1.3f * frequence,
                        0.7f,
                        1f,
                        1f
                }));
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(v, pvhRotationX, pvhRotationY);
        return pulse;
    }
}
