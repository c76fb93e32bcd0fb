/*
 * Springs the view up into place, moving translationY from AnimMath.dimension(800) below its rest
 * position to 0.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimConstants;
import app.animation.AnimationSettings;
import util.anim.AnimMath;

public class SpringDownAnimator extends BaseAnimator {
    public SpringDownAnimator() {
        // SPRING is the default; a tracker in the settings replaces it at build time.
        super(AnimConstants.InterpolatorType.SPRING);
    }

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        // The start offset is fixed and does not use initialScale.
        float activityWidth =  AnimMath.dimension(800);
        PropertyValuesHolder pvhTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, activityWidth, 0);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v, pvhTranslationX);
        return animator;
    }
}
