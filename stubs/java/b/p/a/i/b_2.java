// Stand-in for OkGo's com.lzy.okgo.model.HttpParams under its minified name b.p.a.i.b_2:
// a(key, value, isReplace) is put.
package b.p.a.i;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class b_2 {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public void a(String key, String value, boolean isReplace) {
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace) urlParamsMap.put(key, values = new ArrayList<>());
        values.add(value);
    }
}
