// Stand-in for a Timber facade under the cleaned name util.log.Trace: hands each call on to Timber.
package util.log;

import timber.log.Timber;

public final class Trace {
    public static void printTraceW(String message) {
        Timber.w(message);
    }

    public static void printTraceDebug(String message) {
        Timber.d(message);
    }
}
