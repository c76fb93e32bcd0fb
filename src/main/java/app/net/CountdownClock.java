package app.net;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Counts down from totalTime to 0, one tick per interval, on the main looper. Each tick hands the
 * remaining time to onTick; the end runs onComplete and a failure goes to onError.
 */
public final class CountdownClock {
    public long initialDelay;
    public long interval;
    public TimeUnit timeUnit;
    public long totalTime;
    // The ticks that passed in the current run, and the ticks of the runs before a pause.
    public long elapsed;
    public long offset;
    public boolean running;
    public boolean paused;
    public boolean started;
    public j.a.k.b_2<Long> onTick;
    public j.a.k.b_2<Throwable> onError;
    public j.a.k.a_2 onComplete;
    private Disposable disposable;

    /**
     * Starts a full countdown, dropping any run and pause before it.
     */
    public void start() {
        stop();
        offset = 0;
        paused = false;
        running = true;
        disposable = ticks(totalTime).map(new RemainingTimeMapper(this))
                .doOnSubscribe(new MarkStartedConsumer(this))
                .subscribe(new ForwardLongConsumer(this), new ResetAndForwardErrorConsumer(this), new DelayedRunnable(this));
    }

    public void restart() {
        start();
    }

    /**
     * Goes on from where a pause left it: offset holds the ticks already counted.
     */
    public void resume() {
        stop();
        paused = false;
        running = true;
        disposable = ticks(totalTime - offset).map(new RemainingAfterOffsetMapper(this))
                .subscribe(new ForwardLongConsumer2(this), new ForwardErrorConsumer(this), new ForwardRunnable(this));
    }

    public void stop() {
        running = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void dispose() {
        stop();
    }

    private Observable<Long> ticks(long last) {
        return Observable.intervalRange(0, last + 1, initialDelay, interval, timeUnit, AndroidSchedulers.mainThread());
    }

    public static class CountdownClockBuilder {
        public long initialDelay;
        public long interval;
        public long duration;
        public TimeUnit timeUnit = TimeUnit.SECONDS;
        public j.a.k.b_2<Long> onTick;
        public j.a.k.b_2<Throwable> onError;
        public j.a.k.a_2 onComplete;

        public CountdownClock build() {
            CountdownClock clock = new CountdownClock();
            clock.initialDelay = initialDelay;
            clock.interval = interval;
            clock.totalTime = duration;
            clock.timeUnit = timeUnit;
            clock.onTick = onTick;
            clock.onError = onError;
            clock.onComplete = onComplete;
            return clock;
        }
    }
}
