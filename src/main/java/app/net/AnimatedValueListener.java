/*
 * Writes each animation frame's value into a NumberAnimTextView as prefix, formatted number, a
 * space and suffix. The animator must produce BigDecimal values, or the cast fails on the first
 * frame.
 */
package app.net;

public final class AnimatedValueListener implements android.animation.ValueAnimator.AnimatorUpdateListener { // 更新文字
    public final com.lanrilin.realcashgames.utils.NumberAnimTextView textView;

    public AnimatedValueListener(com.lanrilin.realcashgames.utils.NumberAnimTextView textView2) {
        this.textView = textView2;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        final com.lanrilin.realcashgames.utils.NumberAnimTextView textView2 = textView;
        final java.math.BigDecimal animatedValue = (java.math.BigDecimal) valueAnimator.getAnimatedValue();

        textView2.setText(textView2.prefix + textView2.format(animatedValue) + " " + textView2.suffix);
    }
}
