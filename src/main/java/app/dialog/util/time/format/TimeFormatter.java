/*
 * Turns a millisecond count into clock text; leftover milliseconds are dropped, so 1999 ms shows
 * as 00:01.
 */
package app.dialog.util.time.format;

import java.util.Locale;

/**
 * Countdown and duration text: 90000 ms gives "01:30", 3723000 ms gives "1:02:03".
 */
public final class TimeFormatter {
    public static String format(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        // The hours field appears only once a full hour has passed.
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
