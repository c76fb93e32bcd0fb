/*
 * A task fixed at construction, holding either a result or an exception that marks failure.
 */
package b.l.c.e.l;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

import app.tasks.DynamicLinkTask;

/**
 * Stand-in for Google Play services' Task under its minified name b.l.c.e.l.i_2. Every task the
 * stand-ins make is complete from the start; its listeners run on the main thread.
 */
public abstract class i_2<T> extends DynamicLinkTask<T> {
    private final T result;
    private final Exception exception;

    i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    /** isSuccessful() */
    public boolean n() {
        return isSuccessful();
    }

    /** getResult() */
    public T j() {
        // Returns the result even on failure, where Play services throws
        // RuntimeExecutionException.
        return result;
    }

    /** getException() */
    public Exception i() {
        return exception;
    }

    /** addOnCompleteListener(listener) */
    public i_2<T> b(OnCompleteListener<T> listener) {
        return complete(k_2.a, listener);
    }

    /** addOnFailureListener(listener) */
    public i_2<T> b(OnFailureListener listener) {
        return failure(k_2.a, listener);
    }

    i_2<T> complete(Executor executor, OnCompleteListener<T> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    i_2<T> failure(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** addOnSuccessListener(activity, listener) */
    public i_2<T> d(Activity activity, f_2<? super T> listener) {
        if (exception == null) {
            k_2.a.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** onSuccessTask(continuation) */
    public <R> i_2<R> o(SuccessContinuation<T, R> continuation) {
        // Runs the continuation at once on the calling thread, where Play services runs it on the
        // main thread.
        return exception == null ? continuation.then(result) : new f0<>(null, exception);
    }
}
