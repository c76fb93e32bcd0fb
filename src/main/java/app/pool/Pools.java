/*
 * Builds object pools that reuse instances and fall back to a Factory for new ones. createPool
 * wraps an f.j.j.c pool built from maxPoolSize in a FactoryPool whose resetter does nothing. The
 * FactoryPool asks the wrapped pool first and calls the factory only when that gives null. For
 * Poolable instances it clears an in-pool flag on acquire and sets it on release.
 */
package app.pool;

import android.util.Log;

/**
 * Helper class for creating pools of objects.
 */
public final class Pools {

    public static <T extends Poolable> f.j.j.c<T> createPool(int maxPoolSize, Factory<T> factory) {
        // The no-op resetter ignores its argument, so viewing it as a Resetter<T> for any T raises
        // no ClassCastException when it runs.
        @SuppressWarnings("unchecked")
        Resetter<T> castedResetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<T>(new f.j.j.e_2<T>(maxPoolSize), factory, castedResetter);
    }

    public interface Poolable {
        State state();
    }

    /**
     * Manages a pool of reusable objects for a particular type.
     */
    public static final class FactoryPool<T> implements f.j.j.c<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final f.j.j.c<T> pool;

        public FactoryPool(
            f.j.j.c<T> pool,
            Factory<T> factory,
            Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            // The factory is used only when the wrapped pool gives null, and a verbose log then
            // names the new instance's class.
            T result = pool.b();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Only Poolable instances carry the in-pool flag, and their state() must be a
            // State.DefaultState or this cast throws.
            if (result instanceof Poolable) {
                ((State.DefaultState) ((Poolable) result).state()).inPool = false;
            }
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean a(T instance) {
            if (instance instanceof Poolable) {
                ((State.DefaultState) ((Poolable) instance).state()).inPool = true;
            }
            // Release order is: set the flag, run the resetter, then hand the instance to the
            // wrapped pool and return its boolean result unchanged.
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    /**
     * Called on each instance as it is released to the pool.
     */
    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    public static final Resetter<Object> NO_OP_RESETTER =
        new Resetter<Object>() {
            @Override
            public void reset(Object instance) {
                // Do nothing.
            }
        };

    private static final String TAG = "FactoryPools";
}
