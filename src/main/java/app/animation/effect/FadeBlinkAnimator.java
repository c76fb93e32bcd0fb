package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FadeBlink Animator
 * 淡出闪烁
 */
public class FadeBlinkAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0));
    }

    @Override
    public void applyRepeat(Animator animator, AnimationSettings settings) {
        // Zero falls back to 3, and any other count is tripled. Under REVERSE, 3 repeats give four
        // runs ending visible, so an even count is raised by one; infinite stays infinite.
        int count = settings.repeatCount != 0 ? settings.repeatCount * 3 : 3;
        if (count % 2 == 0) count++;
        if (settings.repeatCount == ValueAnimator.INFINITE) count = ValueAnimator.INFINITE;
        ObjectAnimator o = (ObjectAnimator) animator;
        o.setRepeatCount(count);
        o.setRepeatMode(ValueAnimator.REVERSE);
    }
}
