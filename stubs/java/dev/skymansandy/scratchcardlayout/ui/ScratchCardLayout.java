// Stand-in for ScratchCardLayout (dev.skymansandy): the layout that holds a scratch card's content
// under a plain grey layer. Dragging a finger clears the layer along its path; once most of the
// card is scratched the layer goes and the listener hears of it.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {
    /** The card is split into GRID x GRID cells; it counts as scratched when REVEAL_PERCENT of them are. */
    private static final int GRID = 10, REVEAL_PERCENT = 70;
    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Path path = new Path();
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float lastX, lastY;
    private int count;
    private boolean revealed;
    private ScratchListener listener;

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        radius = 20 * getResources().getDisplayMetrics().density;
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(2 * radius);
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!revealed) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.GRAY);
            canvas.drawPath(path, brush);
            canvas.restoreToCount(layer);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
        } else {
            path.lineTo(x, y);
        }
        // The cells under the stroke from the last point to this one, in steps of half the brush.
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / (radius / 2)) + 1;
        for (int i = 0; i <= steps; i++) {
            scratch(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
        }
        lastX = x;
        lastY = y;
        invalidate();
        if (count * 100 >= REVEAL_PERCENT * GRID * GRID) {
            revealed = true;
            if (listener != null) {
                listener.onScratchComplete();
            }
        }
        return true;
    }

    private void scratch(float x, float y) {
        float cellWidth = (float) getWidth() / GRID, cellHeight = (float) getHeight() / GRID;
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                int cell = row * GRID + col;
                if (!scratched[cell] && Math.hypot((col + 0.5f) * cellWidth - x, (row + 0.5f) * cellHeight - y) <= radius) {
                    scratched[cell] = true;
                    count++;
                }
            }
        }
    }
}
