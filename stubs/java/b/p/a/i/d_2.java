// Stand-in for OkGo's com.lzy.okgo.model.Response<T> under its minified name b.p.a.i.d_2: a is the
// converted body, b the exception of a failed call, c() isSuccessful, a() the HTTP code (-1
// without a response), d() the HTTP message. Requests deliver it as app.http.ApiResponse.
package b.p.a.i;

public class d_2<T> {
    public T a;
    public Throwable b;
    public okhttp3.Response rawResponse;

    public boolean c() {
        return b == null;
    }

    public int a() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String d() {
        return rawResponse == null ? null : rawResponse.message();
    }
}
