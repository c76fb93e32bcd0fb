package com.lanrilin.realcashgames.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * The wheel itself: one slice per amount, clockwise from the top, where the pointer stands.
 * rotateTo turns it until the slice of the index stops under the pointer, then runs stopAction.
 */
public class PielView extends View {
    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFFFDD835, 0xFF43A047};
    private static final int TURNS = 5;
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    public int[] amounts = {};
    public Runnable stopAction;

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A negative rotation turns the wheel counter-clockwise, any other clockwise; startSlow eases
     * the start as well as the end.
     */
    public void rotateTo(int index, int rotation, boolean startSlow) {
        float sweep = 360f / amounts.length;
        float target = 360 - (index + 0.5f) * sweep;
        float base = (float) Math.floor(getRotation() / 360) * 360;
        animate().cancel();
        animate().rotation(base + target + (rotation < 0 ? -TURNS : TURNS) * 360)
                .setInterpolator(startSlow ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator())
                .setDuration(DURATION)
                .withEndAction(() -> {
                    if (stopAction != null) stopAction.run();
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / amounts.length;
        paint.setTextSize(size / 12);
        for (int i = 0; i < amounts.length; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            // Angle 0 of the canvas points right: the top is -90.
            canvas.drawArc(bounds, -90 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate((i + 0.5f) * sweep, bounds.centerX(), bounds.centerY());
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(amounts[i]), bounds.centerX(), bounds.top + size / 6, paint);
            canvas.restore();
        }
    }
}
