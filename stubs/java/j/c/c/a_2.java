// Stand-in for socket.io's io.socket.emitter.Emitter under its minified name j.c.c.a_2.
package j.c.c;

import io.socket.emitter.Emitter;

public final class a_2 {
    /** Emitter.Listener: call(args) hands on to the minified a(args) that the code implements. */
    public interface a_3 extends Emitter.Listener {
        void a(Object[] args);

        @Override
        default void call(Object... args) {
            a(args);
        }
    }
}
