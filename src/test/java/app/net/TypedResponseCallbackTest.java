/*
 * Starts a local HttpServer on a free port and sends requests to it through the client classes,
 * with a Recording callback that logs each call under a label. Successful exchanges must log
 * start, success, end and carry the parsed ResObject or ResList. A failed connection, an HTTP 500
 * and a truncated JSON body must each log start, error, end, with statuses -1, 500 and 200. Each
 * test gets a fresh server from startServer, and stopServer shuts it down.
 */
package app.net;

import static com.lanrilin.realcashgames.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import b.p.a.i.d_2;
import b.p.a.j.c.e_2;

/**
 * Requests through the HTTP client to a local server: the reply envelope is parsed with the
 * code's date format, and each failure reaches the error path; the callback runs on the main
 * thread as start, success or error, end.
 */
@RunWith(RobolectricTestRunner.class)
public class TypedResponseCallbackTest {
    /**
     * Card JSON shared by both endpoints; %s becomes the id, so the tests can see which parameter
     * produced each card, and the fixed created date is checked by assertAfternoonDate.
     */
    private static final String CARD = "{\"id\":\"%s\",\"created\":\"2021-05-01 15:30:07\"}";
    private HttpServer server;
    private String base;

    /** Records the calls it gets, in order, and marks any that comes off the main thread. */
    abstract static class Recording<T> extends TypedResponseCallback<T> {
        final List<String> events = new ArrayList<>();
        d_2<T> response;

        void record(String event) {
            // A label gains " off main" when recorded on another thread, so the exact-list
            // assertions fail on any off-thread callback.
            events.add(Looper.myLooper() == Looper.getMainLooper() ? event : event + " off main");
        }

        @Override
        public void d(e_2<T, ? extends e_2> request) {
            record("start");
        }

        @Override
        public void e(d_2<T> response) {
            this.response = response;
            record("success");
        }

        @Override
        public void b(d_2<T> response) {
            this.response = response;
            record("error");
        }

        @Override
        public void c() {
            record("end");
        }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // GET: the card named by the query's id.
        server.createContext("/card", ex -> reply(ex, 200, "{\"success\":true,\"message\":\"ok\",\"code\":200,\"data\":"
                + String.format(CARD, params(ex.getRequestURI().getRawQuery()).get("id")) + "}"));
        // POST: one card per form field, named "<field>=<value>".
        server.createContext("/cards", ex -> {
            List<String> cards = new ArrayList<>();
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (Map.Entry<String, String> field : params(form).entrySet()) {
                cards.add(String.format(CARD, field.getKey() + "=" + field.getValue()));
            }
            // Method and Content-Type are echoed into message so the POST test can check how the
            // body was sent.
            String type = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type");
            reply(ex, 200, "{\"success\":true,\"message\":\"" + type + "\",\"code\":200,\"data\":[" + String.join(",", cards) + "]}");
        });
        // /broken answers 500 and /garbled sends a 200 with cut-off JSON, covering an HTTP error
        // and an unreadable body.
        server.createContext("/broken", ex -> reply(ex, 500, "{}"));
        server.createContext("/garbled", ex -> reply(ex, 200, "{\"success\":tru"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getSendsQueryAndParsesResObjectWithServerDate() {
        Recording<ResObject<Scratchcard>> callback = new Recording<ResObject<Scratchcard>>() {};
        b.p.a.j.a_2<ResObject<Scratchcard>> request = new b.p.a.j.a_2<>(base + "/card");
        // The id holds a space, so the server's decoded query must give back "card 7" for the id
        // check to pass.
        request.f("id", "card 7");
        request.a(callback);
        until(() -> callback.events.contains("end"));

        assertEquals(Arrays.asList("start", "success", "end"), callback.events);
        assertTrue(callback.response.c());
        assertTrue(callback.response.a.isSuccess());
        assertEquals(200, callback.response.a.getCode());
        assertEquals("card 7", callback.response.a.getData().getId());
        assertAfternoonDate(callback.response.a.getData());
    }

    @Test
    public void postSendsFormAndParsesResList() {
        Recording<ResList<Scratchcard>> callback = new Recording<ResList<Scratchcard>>() {};
        e_2 request = new b.p.a.j.b_2<>(base + "/cards");
        request.f("scratch_id", "12");
        request.e("start", 20);
        request.a(callback);
        until(() -> callback.events.contains("end"));

        assertEquals(Arrays.asList("start", "success", "end"), callback.events);
        ResList<Scratchcard> body = callback.response.a;
        // The echoed message and the two cards read from the body show the fields arrived as a
        // form-encoded POST.
        assertEquals("POST application/x-www-form-urlencoded", body.getMessage());
        assertEquals(2, body.getData().size());
        // Cards follow field order, kept by the LinkedHashMap in params, and the integer 20
        // arrives as the text "20".
        assertEquals("scratch_id=12", body.getData().get(0).getId());
        assertEquals("start=20", body.getData().get(1).getId());
        assertAfternoonDate(body.getData().get(1));
    }

    @Test
    public void failedConnectionHttpErrorAndUnreadableBodyReachTheErrorPath() throws IOException {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[] urls = {"http://127.0.0.1:" + closedPort + "/card", base + "/broken", base + "/garbled"};
        // Expected status per URL: -1 where no HTTP reply arrives, otherwise the status the server
        // sent, even 200 for the garbled body.
        int[] codes = {-1, 500, 200};
        for (int i = 0; i < urls.length; i++) {
            Recording<ResObject<Scratchcard>> callback = new Recording<ResObject<Scratchcard>>() {};
            new b.p.a.j.a_2<ResObject<Scratchcard>>(urls[i]).a(callback);
            until(() -> callback.events.contains("end"));

            // The URL is the assertion message, naming which case failed.
            assertEquals(urls[i], Arrays.asList("start", "error", "end"), callback.events);
            assertFalse(callback.response.c());
            assertNotNull(callback.response.b);
            assertEquals(codes[i], callback.response.a());
        }
    }

    private static void assertAfternoonDate(Scratchcard card) {
        Calendar created = Calendar.getInstance();
        created.setTime(card.getCreated());
        assertEquals(2021, created.get(Calendar.YEAR));
        assertEquals(1, created.get(Calendar.DAY_OF_MONTH));
        assertEquals(15, created.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, created.get(Calendar.SECOND));
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        // Splits on & and then on the first = only, URL-decoding both halves; each pair needs an =
        // or kv[1] is out of range.
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Sends the exact byte count as the length; closing the stream in try-with-resources then
        // completes the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
