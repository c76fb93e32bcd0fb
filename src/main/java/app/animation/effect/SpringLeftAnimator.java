/*
 * Springs the view in from the left, moving translationX from AnimMath.dimension(-800) to 0.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

public class SpringLeftAnimator extends BaseAnimator {
    public SpringLeftAnimator() {
        // SPRING is the default interpolator unless the settings supply a tracker.
        super(AnimConstants.InterpolatorType.SPRING);
    }

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        // The negative offset places the start to the left of the rest position.
        float translationWidth =  AnimMath.dimension(-800);

        PropertyValuesHolder pvhTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationWidth, 0);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhTranslationX);
        return animator;
    }
}
