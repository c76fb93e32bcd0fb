package b.a;

import org.json.JSONObject;

/** Stand-in for Facebook's GraphResponse under its minified name b.a.t. */
public final class t {
    private final JSONObject graphObject;

    public t(JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    @Override
    public String toString() {
        return "{Response: responseCode: 200, graphObject: " + graphObject + ", error: null}";
    }
}
