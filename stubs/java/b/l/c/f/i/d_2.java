// Stand-in for Material's com.google.android.material.bottomsheet.BottomSheetDialog under its
// minified name b.l.c.f.i.d_2.
package b.l.c.f.i;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d_2 extends BottomSheetDialog {
    public d_2(Context context, int theme) {
        super(context, theme);
    }

    /** getBehavior() */
    public BottomSheetBehavior<FrameLayout> f() {
        return getBehavior();
    }
}
