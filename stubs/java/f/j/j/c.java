// Stand-in for androidx.core.util.Pools.Pool under its minified name f.j.j.c: b() is acquire(),
// a(T) is release(T); the real names call the minified ones.
package f.j.j;

import androidx.core.util.Pools;

public interface c<T> extends Pools.Pool<T> {
    T b();

    boolean a(T instance);

    @Override
    default T acquire() {
        return b();
    }

    @Override
    default boolean release(T instance) {
        return a(instance);
    }
}
