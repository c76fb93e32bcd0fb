// Stand-in for androidx.core.view.ViewCompat under its minified name f.j.k.s.
package f.j.k;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public class s {
    /** animate(view) */
    public static y b(View view) {
        return new y(ViewCompat.animate(view));
    }

    /** setBackgroundTintList(view, tint) */
    public static void A(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
