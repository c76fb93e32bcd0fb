package b.q.a;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Shows a short message from code that holds no context, with the application's.
 */
public final class b_2 {
    public static void c(CharSequence message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
