// Stand-in for SlidingRootNavBuilder under its minified name b.v.a.c: the settings that the code reads
// back while it installs the drawer itself.
package b.v.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** activity */
    public final Activity a;
    /** contentView */
    public ViewGroup b_4;
    /** menuView */
    public View c;
    /** transformations */
    public final List<b.v.a.f.c> d = new ArrayList<>();
    /** dragListeners */
    public final List<b.v.a.e.a_2> e = new ArrayList<>();
    /** dragStateListeners */
    public final List<b.v.a.e.b_2> f = new ArrayList<>();
    /** dragDistance, px */
    public int g;
    /** gravity */
    public int h = Gravity.LEFT;
    /** isContentClickableWhenMenuOpened */
    public boolean i = true;

    public c(Activity activity) {
        a = activity;
        g = a(180);
    }

    /** dpToPx. */
    public int a(int dp) {
        return Math.round(a.getResources().getDisplayMetrics().density * dp);
    }
}
