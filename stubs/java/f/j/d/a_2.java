// Stand-in for androidx.core.content.ContextCompat under its minified name f.j.d.a_2.
package f.j.d;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {
    /** checkSelfPermission(context, permission) */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** getColor(context, id) */
    public static int b(Context context, int id) {
        return getColor(context, id);
    }

    /** getDrawable(context, id) */
    public static Drawable c(Context context, int id) {
        return getDrawable(context, id);
    }
}
