// Stand-in for androidx.core.app.ActivityCompat under its minified name f.j.c.a_2.
package f.j.c;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 extends ActivityCompat {
    /** requestPermissions(activity, permissions, requestCode) */
    public static void e(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
