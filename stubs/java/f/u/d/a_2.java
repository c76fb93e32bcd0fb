// Stand-in for androidx.media.app.NotificationCompat.MediaStyle under its minified name f.u.d.a_2.
// The code writes the style's fields (e = actions shown in compact view, f = session token,
// g = show cancel button, h = cancel button intent); apply, which builds the notification, hands
// them on.
package f.u.d;

import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;

public class a_2 extends MediaStyle {
    public int[] e;
    public MediaSessionCompat.Token f;
    public boolean g;
    public PendingIntent h;

    /** setBuilder(builder) */
    public void i(NotificationCompat.Builder builder) {
        setBuilder(builder);
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        setShowActionsInCompactView(e);
        setMediaSession(f);
        setShowCancelButton(g);
        setCancelButtonIntent(h);
        super.apply(builder);
    }
}
