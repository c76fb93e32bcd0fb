// Stand-in for SlidingRootNav's ScaleTransformation under its minified name b.v.a.f.d_2.
package b.v.a.f;

import android.view.View;

public class d_2 implements c {
    private final float endScale;

    public d_2(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f - (1f - endScale) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
