// Stand-in for androidx.core.util.Pools.SynchronizedPool under its minified name f.j.j.e_2.
package f.j.j;

import androidx.core.util.Pools;

public class e_2<T> extends Pools.SynchronizedPool<T> implements c<T> {
    public e_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return super.acquire();
    }

    @Override
    public boolean a(T instance) {
        return super.release(instance);
    }
}
