// Stand-in for SlidingRootNav's RootTransformation under its minified name b.v.a.f.c.
package b.v.a.f;

import android.view.View;

public interface c {
    void transform(float dragProgress, View rootView);
}
