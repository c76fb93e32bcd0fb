package b.q.a;

import android.widget.Toast;

import app.dialog.MusicApp;

/**
 * Shows a short message from code that holds no context, with the application's.
 */
public final class b_2 {
    public static void c(CharSequence message) {
        Toast.makeText(MusicApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
