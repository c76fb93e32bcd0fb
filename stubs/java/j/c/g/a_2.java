// Stand-in for socket.io's io.socket.thread.EventThread under its minified name j.c.g.a_2.
package j.c.g;

import io.socket.thread.EventThread;

public final class a_2 {
    /** exec(Runnable) */
    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
