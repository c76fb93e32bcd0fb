/*
 * Pulses the view's alpha between 1 and 0, reversing direction on each run.
 */
package app.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import app.animation.AnimationSettings;

/**
 * FadeOut Pulse Animator
 * 淡出脉冲动画
 */
public class FadeOutPulseAnimator extends BaseAnimator{

    @Override
    public Animator createAnimator(AnimationSettings settings, View v) {
        return ObjectAnimator.ofFloat(v, View.ALPHA, 1, 0);
    }

    @Override
    public void applyRepeat(Animator animator, AnimationSettings settings) {
        ObjectAnimator o = (ObjectAnimator) animator;
        // With repeatCount r, this sets 2r+1 repeats, which gives 2r+2 runs, an even number, so
        // REVERSE ends back at alpha 1. For r=1 that is 3 repeats and the runs 1→0, 0→1, 1→0, 0→1.
        // INFINITE (-1) maps to -1 and stays infinite.
        o.setRepeatCount(settings.repeatCount * 2 + 1);
        o.setRepeatMode(ValueAnimator.REVERSE);
    }
}
