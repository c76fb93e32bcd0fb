// Stand-in for androidx.core.app.NotificationManagerCompat under its minified name f.j.c.o_2 (a
// final class with a factory, so held).
package f.j.c;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class o_2 {
    private final NotificationManagerCompat manager;

    public o_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** cancel(id) */
    public void b(int id) {
        manager.cancel(id);
    }

    /** cancelAll() */
    public void c() {
        manager.cancelAll();
    }
}
