// Stand-in for socket.io's io.socket.client.Socket under its minified name j.c.b.j_2: hands on to
// the real Socket, whose connected state it mirrors in c.
package j.c.b;

import io.socket.client.Socket;
import j.c.c.a_2;

public final class j_2 {
    public final Socket socket;
    /** connected */
    public volatile boolean c;

    j_2(Socket socket) {
        this.socket = socket;
        socket.on(Socket.EVENT_CONNECT, args -> c = true);
        socket.on(Socket.EVENT_DISCONNECT, args -> c = false);
    }

    /** on(event, listener) */
    public j_2 c(String event, a_2.a_3 listener) {
        socket.on(event, listener);
        return this;
    }
}
