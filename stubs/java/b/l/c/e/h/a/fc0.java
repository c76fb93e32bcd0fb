package b.l.c.e.h.a;

import android.util.Log;

/** Stand-in for the Google ads SDK's error logger under its minified name b.l.c.e.h.a.fc0. */
public final class fc0 {
    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
