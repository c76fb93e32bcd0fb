package b.l.f.t;

import android.os.Bundle;

/** Stand-in for DynamicLink.AndroidParameters under its minified name b.l.f.t.a_2. */
public final class a_2 {
    /** parameters */
    public final Bundle a;

    public a_2(Bundle parameters) {
        this.a = parameters;
    }
}
