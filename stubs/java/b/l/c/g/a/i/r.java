package b.l.c.g.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task under its minified name b.l.c.g.a.i.r: complete from the start; listeners run on the main thread. */
public final class r<T> {
    private final T result;

    public r(T result) {
        this.result = result;
    }

    /** isSuccessful() */
    public boolean g() {
        return true;
    }

    /** getResult() */
    public T f() {
        return result;
    }

    /** addOnCompleteListener(listener) */
    public r<T> b(a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** addOnSuccessListener(executor, listener) */
    public r<T> c(Executor executor, c listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
