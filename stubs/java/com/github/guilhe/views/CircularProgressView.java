// Stand-in for CircularProgressView (com.github.guilhe): a ring whose arc shows progress out of max.
package com.github.guilhe.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private float progress;

    /**
     * The XML attributes are ignored and the stroke is fixed at 8 dp in blue, whereas the real
     * view reads thickness and colours from them.
     */
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        ring.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** setProgress(progress, animate). */
    public void e(float progress, boolean animate) {
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.addUpdateListener(a -> {
            this.progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90, 360 * progress / max, false, ring);
    }
}
