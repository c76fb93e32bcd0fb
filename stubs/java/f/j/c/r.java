// Stand-in for androidx.core.app.TaskStackBuilder under its minified name f.j.c.r (a final class
// with a factory, so held).
package f.j.c;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public class r {
    private final TaskStackBuilder builder;

    public r(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    /** addNextIntentWithParentStack(intent) */
    public r a(Intent intent) {
        builder.addNextIntentWithParentStack(intent);
        return this;
    }

    /** getPendingIntent(requestCode, flags) */
    public PendingIntent e(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
