// Stand-in for SlidingRootNav's CompositeTransformation under its minified name b.v.a.f.a_2.
package b.v.a.f;

import android.view.View;

import java.util.List;

public class a_2 implements c {
    private final List<c> transformations;

    public a_2(List<c> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (c transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
