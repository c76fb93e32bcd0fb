package b.l.c.e.l;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for Google Play services' OnCompleteListener under its minified name b.l.c.e.l.d_2. */
public interface d_2<T> extends OnCompleteListener<T> {
    void a(i_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a((i_2<T>) task);
    }
}
