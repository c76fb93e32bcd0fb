/*
 * Zooms the view out while fading it away: alpha goes from 1 to 0, and both scales go from 1 up to
 * initialScale times 2. With initialScale 1 the view ends at double size, fully transparent.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * ZoomOut Animator
 * 缩小动画
 */
public class ZoomOutAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, settings.initialScale * 2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, settings.initialScale * 2f));
    }
}
