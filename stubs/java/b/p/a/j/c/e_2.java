// Stand-in for OkGo's com.lzy.okgo.request.base.Request<T, R> under its minified name b.p.a.j.c.e_2,
// on OkHttp. f and e add a parameter (u), a(callback) sends the request with the common headers of
// b.p.a.a_2 and calls the callback on the main thread: start, then success or error, then finish.
// The callback converts the body. A failed connection, an HTTP status outside 2xx (with its body,
// where it converts) and a body that does not convert all reach the error path.
package b.p.a.j.c;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.http.ApiResponse;
import b.p.a.i.b_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class e_2<T, R extends e_2> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    /** The cache mode (R8 keeps the enum as an int; 2 is NO_CACHE): this client keeps no cache. */
    public int r;
    public final b_2 u = new b_2();

    public e_2(String url) {
        this.url = url;
    }

    public R f(String key, String value) {
        u.a(key, value, true);
        return (R) this;
    }

    public R e(String key, int value) {
        u.a(key, String.valueOf(value), true);
        return (R) this;
    }

    /** The OkHttp request for url with the parameters u. */
    protected abstract Request.Builder generateRequest();

    public void a(b.p.a.c.a_2<?> callback) {
        execute((b.p.a.c.a_2<T>) callback);
    }

    private void execute(b.p.a.c.a_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.d(this));
        Request.Builder request = generateRequest();
        for (Map.Entry<String, String> header : b.p.a.a_2.getInstance().commonHeaders.headersMap.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, new ApiResponse<>(null, e, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                T body = null;
                Throwable error = null;
                try {
                    if (!response.isSuccessful()) {
                        error = new IOException("HTTP " + response.code() + " " + response.message());
                        body = bodyOf(callback, response);
                    } else {
                        body = callback.a(response);
                    }
                } catch (Throwable t) {
                    error = t;
                } finally {
                    response.close();
                }
                deliver(main, callback, new ApiResponse<>(body, error, response));
            }
        });
    }

    /** An error reply's body, where it converts: the callbacks read the server's message in it. */
    private static <T> T bodyOf(b.p.a.c.a_2<T> callback, Response response) {
        try {
            return callback.a(response);
        } catch (Throwable t) {
            return null;
        }
    }

    private static <T> void deliver(Handler main, b.p.a.c.a_2<T> callback, ApiResponse<T> response) {
        main.post(() -> {
            if (response.c()) {
                callback.onResponse(response);
            } else {
                callback.onFailure(response);
            }
            callback.c();
        });
    }

    /** Hands each parameter value to action, in the order they were added. */
    protected void forEachParam(java.util.function.BiConsumer<String, String> action) {
        for (Map.Entry<String, List<String>> param : u.urlParamsMap.entrySet()) {
            for (String value : param.getValue()) action.accept(param.getKey(), value);
        }
    }
}
