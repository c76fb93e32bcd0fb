/*
 * Springs the view in from the left while its horizontal stretch settles, animating translationX
 * from AnimMath.dimension(-800) to 0 and scaleX down to 1.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

public class SpringLeftScaleAnimator extends BaseAnimator {
    public SpringLeftScaleAnimator() {
        super(AnimConstants.InterpolatorType.SPRING);
    }

    @Override
    public Animator createAnimator(final AnimationSettings settings, final View v) {
        float translationWidth = (AnimMath.dimension(-800));

        PropertyValuesHolder pvhTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationWidth, 0);
        // scaleX starts at initialScale times 3, so initialScale 1 starts three times as wide and
        // ends at normal width.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, settings.initialScale * 3f, 1);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhTranslationX, pvhScaleX);
        return animator;
    }
}
