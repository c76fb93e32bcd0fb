// Stand-in for Timber (timber.log.Timber) under the name that the cleaned files gave it most often;
// the other AppLog names (util.log, lib.log, debug.log, app.logging, p.a) point here.
package app.log;

import timber.log.Timber;

public final class AppLog {
    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void trace(String message) {
        Timber.v(message);
    }

    public static void logDebug(String message) {
        Timber.d(message);
    }

    public static void logInfo(String message) {
        Timber.i(message);
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void b(String message) {
        Timber.i(message);
    }
}
