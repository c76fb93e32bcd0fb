// Stand-in for the task that socket.io's Socket.connect() runs on the event thread, under its
// minified name j.c.b.l_2.
package j.c.b;

public final class l_2 implements Runnable {
    private final j_2 socket;

    public l_2(j_2 socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.socket.connect();
    }
}
