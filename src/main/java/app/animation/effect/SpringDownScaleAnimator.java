/*
 * Springs the view up into place while its vertical stretch settles, animating translationY from
 * AnimMath.dimension(800) to 0 and scaleY down to 1.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

public class SpringDownScaleAnimator extends BaseAnimator {
    public SpringDownScaleAnimator() {
        super(AnimConstants.InterpolatorType.SPRING);
    }

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        float activityWidth =  AnimMath.dimension(800);

            PropertyValuesHolder pvhTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, activityWidth, 0);
            // The stretch starts at three times initialScale, so initialScale 0.5 starts scaleY at
            // 1.5 before it settles to 1.
            PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_Y, settings.initialScale * 3f, 1);
            Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhTranslationX, pvhScaleX);
        return animator;
    }
}
