// Stand-in for androidx.core.app.NotificationCompat.Builder under its minified name f.j.c.k_2.
// The code writes some of the builder's fields directly (z = mNotification, m = mStyle,
// g = mContentIntent, j = mPriority, l = mUsesChronometer, u = mVisibility, v = mContentView);
// c() (build) hands them to the real builder's setters, then builds.
package f.j.c;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class k_2 extends NotificationCompat.Builder {
    public final Notification z = new Notification();
    public NotificationCompat.Style m;
    public PendingIntent g;
    public int j;
    public boolean l;
    public int u;
    public RemoteViews v;

    public k_2(Context context, String channelId) {
        super(context, channelId);
        z.when = System.currentTimeMillis();
    }

    /** limitCharSequenceLength(cs) */
    public static CharSequence e(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    /** setContentTitle(title) */
    public k_2 g(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText(text) */
    public k_2 f(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setLargeIcon(icon) */
    public k_2 i(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    /** setSound(sound) */
    public k_2 j(Uri sound) {
        setSound(sound);
        return this;
    }

    /** addAction(icon, title, intent) */
    public k_2 a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
        return this;
    }

    /** addAction(action) */
    public k_2 b(h_2 action) {
        addAction(action.action);
        return this;
    }

    /** setFlag(mask, value); the code sets FLAG_ONGOING_EVENT, FLAG_AUTO_CANCEL and FLAG_ONLY_ALERT_ONCE */
    public void h(int mask, boolean value) {
        if (value) z.flags |= mask; else z.flags &= ~mask;
    }

    /** build() */
    public Notification c() {
        setSmallIcon(z.icon);
        setWhen(z.when);
        setDeleteIntent(z.deleteIntent);
        setOngoing((z.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setAutoCancel((z.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        setOnlyAlertOnce((z.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setContentIntent(g);
        setPriority(j);
        setUsesChronometer(l);
        setVisibility(u);
        setCustomContentView(v);
        setStyle(m);
        return build();
    }
}
