// Stand-in for AudioVisualizer's WaveVisualizer (com.gauravk): a wave drawn in the given colour
// across the player.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveVisualizer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();

    public WaveVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * This draws a fixed sine shape with one point every eight pixels, whereas the real visualizer
     * draws from audio data.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        wave.reset();
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 8) {
            wave.lineTo(x, height * (0.6f + 0.25f * (float) Math.sin(x * 0.05)));
        }
        wave.lineTo(width, height);
        wave.close();
        canvas.drawPath(wave, paint);
    }
}
