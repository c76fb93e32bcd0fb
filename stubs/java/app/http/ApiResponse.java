// Stand-in: OkGo's Response (b.p.a.i.d_2) under the name that some callbacks give it. A request
// delivers this one object to every callback, whichever of the two types it declares: body and
// result are d_2.a, error is d_2.b, isSuccessful() is c(), getCode() is a().
package app.http;

import b.p.a.i.d_2;

public class ApiResponse<T> extends d_2<T> {
    public final T body;
    public final T result;
    public final Throwable error;

    public ApiResponse(T body, Throwable error, okhttp3.Response rawResponse) {
        this.a = this.body = this.result = body;
        this.b = this.error = error;
        this.rawResponse = rawResponse;
    }

    public boolean isSuccessful() {
        return c();
    }

    public int getCode() {
        return a();
    }
}
