/*
 * Builds an Android Animator for a view in three steps: choose the interpolator, let a subclass
 * create the animator, then apply that interpolator and the repeat options from AnimationSettings.
 * Subclasses supply createAnimator and may override applyRepeat or buildAnimator.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;

/**
 * Base animator: builds the animator and applies interpolator and repeat settings
 */
public abstract class BaseAnimator implements AnimConstants.AnimatorFactory {

    /**
     * Every build on this instance uses this field. Once a tracker replaces it, the replacement
     * stays for later builds, even when their settings carry no tracker.
     */
    public AnimConstants.CurveInterpolator interpolator;

    public BaseAnimator() {
        this.interpolator = AnimConstants.InterpolatorType.BZR_EASE_IN;
    }

    public BaseAnimator(AnimConstants.CurveInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public Animator buildAnimator(AnimationSettings settings, View v) {
        // This runs first because some subclasses read the interpolator field inside
        // createAnimator.
        updateInterpolator(settings);
        Animator animator = createAnimator(settings, v);
        animator.setInterpolator(interpolator.createInterpolator(settings));
        applyRepeat(animator, settings);
        return animator;
    }

    /**
     * take the interpolator from {@link AnimationSettings#tracker} when it is set
     */
    public void updateInterpolator(AnimationSettings settings){
        if(settings.tracker != null){
            this.interpolator = settings.tracker;
        }
    }

    public void applyRepeat(Animator animator, AnimationSettings settings){
        // An AnimatorSet is not a ValueAnimator, so it gets no repeat count or mode here.
        if(animator instanceof ValueAnimator){
            ValueAnimator x = (ValueAnimator)animator;
            x.setRepeatCount(settings.repeatCount);
            x.setRepeatMode(settings.repeatMode);
        }
    }

    public abstract Animator createAnimator(final AnimationSettings settings, final View v);
}
