package b.l.c.e.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' task implementation (zzw) under its minified name
 * b.l.c.e.l.f0. R8 gave c and q to more than one of its add-listener overloads, so each takes
 * either kind of listener.
 */
public final class f0<T> extends i_2<T> {
    public f0(T result, Exception exception) {
        super(result, exception);
    }

    /** addOnSuccessListener(executor, listener) */
    public f0<T> e(Executor executor, f_2<? super T> listener) {
        if (n()) {
            executor.execute(() -> listener.onSuccess(j()));
        }
        return this;
    }

    public f0<T> c(Executor executor, OnFailureListener listener) {
        failure(executor, listener);
        return this;
    }

    public f0<T> c(Executor executor, OnCompleteListener<T> listener) {
        complete(executor, listener);
        return this;
    }

    public f0<T> q(Executor executor, OnFailureListener listener) {
        failure(executor, listener);
        return this;
    }

    public f0<T> q(Executor executor, OnCompleteListener<T> listener) {
        complete(executor, listener);
        return this;
    }
}
