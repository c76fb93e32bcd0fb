/*
 * Shakes the view sideways while tilting it, playing a keyframed translationX and a keyframed
 * rotation together in one AnimatorSet. Both follow a right, left, right, rest pattern scaled by
 * initialScale. The configured interpolator reaches only the translation, and no repeat settings
 * are applied.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import app.animation.AnimationSettings;
import util.anim.AnimMath;
import app.animation.AnimConstants;

/**
 * Shake rotation Animator
 * 水平晃动角度
 */
public class RotateShakeAnimator extends BaseAnimator {

    //偏移的弧度
    private static final float rad = 0.3f;

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        AnimatorSet set = new AnimatorSet();

        float frequence = settings.initialScale;
        // The 0.3 rad amplitude makes the tilt peak at about ±17.19 degrees times initialScale.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        (float)Math.toDegrees(0),
                        (float)Math.toDegrees(rad*frequence),
                        (float)Math.toDegrees(-rad*frequence),
                        (float)Math.toDegrees(rad*frequence),
                        (float)Math.toDegrees(0),
                        (float)Math.toDegrees(0)
                }));
        ObjectAnimator rotation = ObjectAnimator.ofPropertyValuesHolder(v, pvhRotation);
        // The tilt keeps fixed linear timing, whatever interpolator is configured.
        rotation.setInterpolator(new LinearInterpolator());

        //horizontal shake range
        float range = AnimMath.dimension(30);
        // The shift is AnimMath.dimension(30) times initialScale, and it returns to 0 for the last
        // two keyframes.
        PropertyValuesHolder translateXRotation = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                AnimMath.buildKeyframes(AnimConstants.fractions, new float[]{
                        0f,
                        range * settings.initialScale,
                        -range * settings.initialScale,
                        range * settings.initialScale,
                        0f,
                        0f
                }));
        ObjectAnimator translateX = ObjectAnimator.ofPropertyValuesHolder(v, translateXRotation);
        // The interpolator is read here, after buildAnimator has run updateInterpolator.
        translateX.setInterpolator(interpolator.createInterpolator(settings));

        set.play(translateX).with(rotation);
        return set;
    }

    @Override
    public Animator buildAnimator(AnimationSettings settings, View v) {
        updateInterpolator(settings);
        return createAnimator(settings, v);
    }
}
