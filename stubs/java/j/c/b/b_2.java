// Stand-in for socket.io's io.socket.client.IO under its minified name j.c.b.b_2.
package j.c.b;

import java.net.URISyntaxException;

import io.socket.client.IO;

public final class b_2 {
    /** socket(String uri) */
    public static j_2 a(String uri) throws URISyntaxException {
        return new j_2(IO.socket(uri));
    }
}
