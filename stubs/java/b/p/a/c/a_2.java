// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback<T> under its minified name b.p.a.c.a_2. A
// request calls it on the main thread: d (onStart), then onResponse on success or onFailure on
// error, then c (onFinish); it converts the body with a (convertResponse). The callbacks override
// the success and error calls under several names, with the response as d_2 or as ApiResponse
// (always the same object), so each name hands on to the next: onResponse, onSuccess, e;
// onFailure, onError, b.
package b.p.a.c;

import app.http.ApiResponse;
import b.p.a.i.d_2;
import b.p.a.j.c.e_2;

public abstract class a_2<T> implements b.p.a.d.a_2<T> {
    public void d(e_2<T, ? extends e_2> request) {
    }

    /** onStart without the request, under the name some callbacks override. */
    public void onStart() {
    }

    public void onResponse(ApiResponse<T> response) {
        onResponse((d_2<T>) response);
    }

    public void onResponse(d_2<T> response) {
        onSuccess((ApiResponse<T>) response);
    }

    public void onSuccess(ApiResponse<T> response) {
        onSuccess((d_2<T>) response);
    }

    public void onSuccess(d_2<T> response) {
        e(response);
    }

    public void e(d_2<T> response) {
    }

    public void onFailure(ApiResponse<T> response) {
        onFailure((d_2<T>) response);
    }

    public void onFailure(d_2<T> response) {
        onError((ApiResponse<T>) response);
    }

    public void onError(ApiResponse<T> response) {
        onError((d_2<T>) response);
    }

    public void onError(d_2<T> response) {
        b(response);
    }

    public void b(d_2<T> response) {
        if (response.b != null) response.b.printStackTrace();
    }

    public void c() {
    }
}
