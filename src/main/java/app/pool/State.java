package app.pool;

/**
 * The pool state of a Pools.Poolable object: Pools marks it on acquire and release.
 */
public abstract class State {

    public static final class DefaultState extends State {
        public volatile boolean inPool;
    }
}
