// Stand-in for OkGo's com.lzy.okgo.convert.Converter<T> under its minified name b.p.a.d.a_2:
// a(response) is convertResponse.
package b.p.a.d;

import okhttp3.Response;

public interface a_2<T> {
    T a(Response response) throws Throwable;
}
