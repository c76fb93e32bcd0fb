// Stand-in: OkGo's GetRequest (b.p.a.j.a_2) under the name that some screens give it; execute is a.
package app.network.http.request;

public class ApiRequest<T> extends b.p.a.j.a_2<T> {
    public ApiRequest(String url) {
        super(url);
    }

    public void execute(b.p.a.c.a_2<?> callback) {
        a(callback);
    }
}
