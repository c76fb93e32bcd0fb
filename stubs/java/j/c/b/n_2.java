// Stand-in for the task that socket.io's Socket.disconnect() runs on the event thread, under its
// minified name j.c.b.n_2.
package j.c.b;

public final class n_2 implements Runnable {
    private final j_2 socket;

    public n_2(j_2 socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.socket.disconnect();
    }
}
