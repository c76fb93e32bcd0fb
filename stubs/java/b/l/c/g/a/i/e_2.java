package b.l.c.g.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's TaskExecutors under its minified name b.l.c.g.a.i.e_2. */
public final class e_2 {
    /** MAIN_THREAD */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
