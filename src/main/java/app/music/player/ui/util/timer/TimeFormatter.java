package app.music.player.ui.util.timer;

import android.os.Handler;
import android.os.Looper;

import app.music.core.ui.helper.radio.RadioHolder;

/**
 * The listening stopwatch: once running it ticks every interval on the main looper and tells the
 * listener the time listened so far, the paused spans left out.
 */
public class TimeFormatter {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public boolean paused;
    public long startTime;
    /** The paused time so far. */
    public long pausedTime;
    public long elapsedMillis;
    public long interval;
    public RadioHolder.Listener listener;
    /** When the current pause began. */
    public long pausedAt;

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!paused) {
                elapsedMillis = System.currentTimeMillis() - startTime - pausedTime;
                if (listener != null) {
                    listener.onTick(elapsedMillis);
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public void pause() {
        if (running && !paused) {
            paused = true;
            pausedAt = System.currentTimeMillis();
        }
    }

    public void resume() {
        if (running && paused) {
            pausedTime += System.currentTimeMillis() - pausedAt;
            paused = false;
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tickRunnable);
    }
}
