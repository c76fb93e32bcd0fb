// Stand-in for OkGo's com.lzy.okgo.OkGo under its minified name b.p.a.a_2: the common headers that
// every request sends (App.initNetwork puts the bearer token here). Only the members App calls.
package b.p.a;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public final b.p.a.i.a_2 commonHeaders = new b.p.a.i.a_2();

    public static a_2 getInstance() {
        return INSTANCE;
    }

    public a_2 addCommonHeaders(b.p.a.i.a_2 headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }
}
