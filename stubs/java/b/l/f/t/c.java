package b.l.f.t;

import android.os.Bundle;

/** Stand-in for DynamicLink.IosParameters under its minified name b.l.f.t.c. */
public final class c {
    /** parameters */
    public final Bundle a;

    public c(Bundle parameters) {
        this.a = parameters;
    }
}
