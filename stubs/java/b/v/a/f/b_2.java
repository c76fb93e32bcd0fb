// Stand-in for SlidingRootNav's ElevationTransformation under its minified name b.v.a.f.b_2.
package b.v.a.f;

import android.view.View;

public class b_2 implements c {
    private final float endElevation;

    public b_2(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(endElevation * dragProgress);
    }
}
