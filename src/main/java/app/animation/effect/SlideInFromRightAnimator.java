/*
 * Supplies the slide for SlideBaseAnimator: translationX runs from AnimMath.dimension(300) times
 * initialScale, right of rest, to 0, with the base alpha fade.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

/**
 * Slide From Right Animator
 */
public class SlideInFromRightAnimator extends SlideBaseAnimator {

    @Override
    public Animator createSlideAnimator(AnimationSettings settings, View v) {
        float value = AnimMath.dimension(300);
        //init position
        ObjectAnimator init = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, value * settings.initialScale, 0);
        return init;
    }
}
