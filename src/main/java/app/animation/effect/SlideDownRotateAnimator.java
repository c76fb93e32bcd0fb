/*
 * Drops the view toward the bottom of the display while tilting it, playing translationY and
 * rotation together in an AnimatorSet. Repeat settings are not applied.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import app.animation.AnimationSettings;

/**
 * Slide down and rotate Animator
 * 向下滑动
 */
public class SlideDownRotateAnimator extends BaseAnimator {

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        AnimatorSet set = new AnimatorSet();

        Context c = v.getContext();
        DisplayMetrics d = new DisplayMetrics();
        WindowManager wm = (WindowManager)c.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(d);
        // The drop is the distance from the view's y to the display height, times initialScale. A
        // height of 1920, y of 400 and initialScale 1 give 1520.
        float  value = (d.heightPixels - v.getY()) * settings.initialScale;

        ObjectAnimator translation = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y.getName(), 0, value);
        // Only the drop uses the configured interpolator; the rotation keeps the ObjectAnimator
        // default.
        translation.setInterpolator(interpolator.createInterpolator(settings));

        //rotation
        float startRotation = v.getRotation();
        // π/12 rad is 15 degrees, and the rotation runs from the current angle to this fixed end.
        float endRotation = (float)Math.toDegrees(Math.PI / 12.);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(v, View.ROTATION, startRotation, endRotation);

        set.play(translation).with(rotation);
        return set;
    }

    @Override
    public Animator buildAnimator(AnimationSettings settings, View v) {
        // Returns the set without the base interpolator and repeat steps.
        updateInterpolator(settings);
        return createAnimator(settings, v);
    }
}
