/*
 * Drives CountdownClock on Robolectric's main looper, advancing fake time one second per step. It
 * checks the values the clock ticks, that its callbacks run on the main thread and that it
 * completes once. It also checks that a pause followed by resume goes on from where the count
 * stopped.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quiz, word game, spinner and game timers count down on the main looper through CountdownClock. */
@RunWith(RobolectricTestRunner.class)
public class CountdownClockTest {
    final List<Long> ticks = new ArrayList<>();
    final List<Boolean> onMainThread = new ArrayList<>();
    int completions;

    /**
     * Counts the given seconds in one-second steps; each tick records its value and whether it ran
     * on the main looper, and each completion bumps the counter.
     */
    CountdownClock quizClock(long seconds) {
        CountdownClock.CountdownClockBuilder builder = new CountdownClock.CountdownClockBuilder();
        builder.duration = seconds;
        builder.interval = 1;
        builder.timeUnit = TimeUnit.SECONDS;
        builder.onTick = value -> {
            ticks.add(value);
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        };
        builder.onComplete = () -> completions++;
        return builder.build();
    }

    void runLooper(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void ticksDownToZeroThenCompletesAndStops() {
        CountdownClock clock = quizClock(3);
        clock.start();
        runLooper(20);
        // Three seconds give four ticks, 3 down to 0 inclusive, and further looper time adds none
        // after completion.
        assertEquals(List.of(3L, 2L, 1L, 0L), ticks);
        assertFalse(onMainThread.contains(false));
        assertEquals(1, completions);
        assertFalse(clock.running);
        assertTrue(clock.started);
    }

    @Test
    public void resumeGoesOnFromThePause() {
        CountdownClock clock = quizClock(4);
        clock.start();
        while (ticks.size() < 2) {
            runLooper(1);
        }
        // An ad pauses the clock as the quiz screen does it.
        clock.stop();
        clock.paused = true;
        // Folds the elapsed time into offset, so the five idle seconds below neither tick nor
        // count toward the time left.
        clock.offset += clock.elapsed;
        runLooper(5);
        assertEquals(List.of(4L, 3L), ticks);

        clock.resume();
        runLooper(30);
        // Resume first repeats 3, the value current at the pause, then goes on 2, 1, 0, with still
        // a single completion.
        assertEquals(List.of(4L, 3L, 3L, 2L, 1L, 0L), ticks);
        assertEquals(1, completions);
        assertFalse(clock.paused);
    }
}
