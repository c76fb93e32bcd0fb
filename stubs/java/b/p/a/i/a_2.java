// Stand-in for OkGo's com.lzy.okgo.model.HttpHeaders under its minified name b.p.a.i.a_2.
package b.p.a.i;

import java.util.LinkedHashMap;

public class a_2 {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
