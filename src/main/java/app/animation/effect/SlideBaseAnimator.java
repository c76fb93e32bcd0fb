package app.animation.effect;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;

/**
 * {@link SlideInFromTopAnimator} {@link SlideInFromBottomAnimator}
 * {@link SlideInFromLeftAnimator} {@link SlideInFromRightAnimator}
 * base animator
 */
public abstract class SlideBaseAnimator extends BaseAnimator {

    /**
     * The spring interpolator is the default, and a tracker in the settings replaces it.
     */
    public SlideBaseAnimator() {
        super(AnimConstants.InterpolatorType.SPRING);
    }

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        AnimatorSet set = new AnimatorSet();

        // Alpha stays linear so the fade does not overshoot along with the spring.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, View.ALPHA, 0, 1);
        alpha.setInterpolator(new LinearInterpolator());

        Animator translate = createSlideAnimator(settings, v);
        //the interpolator only applies to the slide animator
        translate.setInterpolator(interpolator.createInterpolator(settings));

        set.play(translate).with(alpha);

        return set;
    }

    public abstract Animator createSlideAnimator(AnimationSettings settings, View v);

    /**
     * Skips the set-wide interpolator and repeat settings, so the interpolator
     * stays on the slide animator only.
     */
    @Override
    public Animator buildAnimator(AnimationSettings settings, View v){
        // This must run before createAnimator, which reads the interpolator field for the slide.
        updateInterpolator(settings);
        return createAnimator(settings, v);
    }
}
