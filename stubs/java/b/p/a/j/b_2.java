// Stand-in for OkGo's com.lzy.okgo.request.PostRequest<T> under its minified name b.p.a.j.b_2: the
// parameters go in a form body.
package b.p.a.j;

import b.p.a.j.c.e_2;
import okhttp3.FormBody;
import okhttp3.Request;

public class b_2<T> extends e_2<T, b_2<T>> {
    public b_2(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        forEachParam(form::add);
        return new Request.Builder().url(url).post(form.build());
    }
}
