// Stand-in for androidx.core.content.res.ResourcesCompat under its minified name f.j.d.b.h_2.
package f.j.d.b;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public class h_2 {
    /** getColorStateList(resources, id, theme) */
    public static ColorStateList a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColorStateList(resources, id, theme);
    }
}
