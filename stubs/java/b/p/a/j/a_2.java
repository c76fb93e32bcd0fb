// Stand-in for OkGo's com.lzy.okgo.request.GetRequest<T> under its minified name b.p.a.j.a_2: the
// parameters go in the query.
package b.p.a.j;

import b.p.a.j.c.e_2;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class a_2<T> extends e_2<T, a_2<T>> {
    public a_2(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        forEachParam(query::addQueryParameter);
        return new Request.Builder().url(query.build()).get();
    }
}
