package com.lanrilin.realcashgames.utils;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.net.AnimatedValueListener;

/**
 * A text view that counts up to a number: prefix, the number and suffix, the number running from
 * its start to its end over the duration (AnimatedValueListener writes each step). A value that
 * is not a number is shown as it is.
 */
public class NumberAnimTextView extends AppCompatTextView {
    public String prefix = "";
    public String suffix = "";
    private long duration = 1000;
    private boolean enableAnim = true;
    // Decimal places of the end value; every step is shown with as many.
    private int scale;

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        setNumberRange("0", number);
    }

    public void setNumberRange(String from, String to) {
        BigDecimal start, end;
        try {
            start = new BigDecimal(from);
            end = new BigDecimal(to);
        } catch (RuntimeException e) {
            setText(prefix + to + " " + suffix);
            return;
        }
        scale = end.scale();
        if (!enableAnim) {
            setText(prefix + format(end) + " " + suffix);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject((TypeEvaluator<BigDecimal>) (fraction, a, b) ->
                a.add(b.subtract(a).multiply(BigDecimal.valueOf(fraction))), start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new AnimatedValueListener(this));
        animator.start();
    }

    public void setPostfixString(String postfix) {
        suffix = postfix;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    public String format(BigDecimal value) {
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
