package app.animation;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Shared pieces of the effects in app.animation.effect: the keyframe times, the factory that
 * builds an effect's animator and the interpolators.
 */
public final class AnimConstants {

    /**
     * Keyframe times of the multi-step effects (pulse, shake, swing, wobble): six keyframes, the
     * last two of which hold the end value.
     */
    public static final float[] fractions = {0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f};

    public interface AnimatorFactory {
        Animator buildAnimator(AnimationSettings settings, View v);
    }

    public interface CurveInterpolator {
        TimeInterpolator createInterpolator(AnimationSettings settings);
    }

    public enum InterpolatorType implements CurveInterpolator {
        LINEAR, BZR_EASE_IN, SPRING;

        @Override
        public TimeInterpolator createInterpolator(AnimationSettings settings) {
            switch (this) {
                case LINEAR:
                    return new LinearInterpolator();
                case SPRING:
                    return new OvershootInterpolator();
                default:
                    // The CSS ease-in Bezier curve.
                    return new PathInterpolator(0.42f, 0f, 1f, 1f);
            }
        }
    }
}
