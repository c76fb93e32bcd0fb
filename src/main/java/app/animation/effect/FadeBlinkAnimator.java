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
        // runs ending visible, while 6 give seven runs ending at alpha 0.
        int count = settings.repeatCount != 0 ? settings.repeatCount * 3 : 3;
        ObjectAnimator o = (ObjectAnimator) animator;
        o.setRepeatCount(count);
        o.setRepeatMode(ValueAnimator.REVERSE);
    }
}
