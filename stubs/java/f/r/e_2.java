// Stand-in for androidx.lifecycle.Lifecycle under its minified name f.r.e_2: the code reads only
// its State constants (e_2.b_2), which are the real ones.
package f.r;

import androidx.lifecycle.Lifecycle;

public abstract class e_2 {
    /** Lifecycle.State */
    public static final class b_2 {
        public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;
    }
}
