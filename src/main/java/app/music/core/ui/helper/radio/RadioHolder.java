package app.music.core.ui.helper.radio;

/**
 * Holds the listener of the listening stopwatch's ticks.
 */
public final class RadioHolder {
    public interface Listener {
        void onTick(long elapsedMillis);
    }
}
