// Stand-in for ExoPlayer's PlayerNotificationManager under its minified name b.l.c.b.q2.o_2: the
// real manager; the code sets its options through the fields of the setters it inlines, and b()
// hands them on before it invalidates the notification.
package b.l.c.b.q2;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.R;

public class o_2 extends PlayerNotificationManager {
    /** usePreviousAction, useNextAction, usePreviousActionInCompactView, useNextActionInCompactView */
    public boolean x = true, y = true, z, A;
    /** controlDispatcher */
    public ControlDispatcher t = new DefaultControlDispatcher();
    /** mediaSessionToken */
    public MediaSessionCompat.Token w;
    /** badgeIconType */
    public int B = NotificationCompat.BADGE_ICON_SMALL;
    /** colorized */
    public boolean C = true;
    /** color */
    public int D = NotificationCompat.COLOR_DEFAULT;
    /** smallIconResourceId */
    public int E = R.drawable.exo_notification_small_icon;
    /** visibility */
    public int F = NotificationCompat.VISIBILITY_PUBLIC;
    /** useChronometer */
    public boolean H = true;

    public o_2(Context context, String channelId, int notificationId, b_2 mediaDescriptionAdapter, d_2 notificationListener) {
        super(context, channelId, notificationId, mediaDescriptionAdapter, notificationListener);
    }

    /** invalidate() */
    public void b() {
        setUsePreviousAction(x);
        setUseNextAction(y);
        setUsePreviousActionInCompactView(z);
        setUseNextActionInCompactView(A);
        setControlDispatcher(t);
        if (w != null) {
            setMediaSessionToken(w);
        }
        setBadgeIconType(B);
        setColorized(C);
        setColor(D);
        setSmallIcon(E);
        setVisibility(F);
        setUseChronometer(H);
        invalidate();
    }

    /** setPlayer(Player) */
    public void d(Player player) {
        setPlayer(player);
    }

    /**
     * MediaDescriptionAdapter: unless a method is overridden, the notification shows the title and
     * artist of the current item's metadata.
     */
    public interface b_2 extends MediaDescriptionAdapter {
        @Override
        default CharSequence getCurrentContentTitle(Player player) {
            CharSequence title = player.getMediaMetadata().title;
            return title != null ? title : "";
        }

        @Override
        default PendingIntent createCurrentContentIntent(Player player) {
            return null;
        }

        @Override
        default CharSequence getCurrentContentText(Player player) {
            return player.getMediaMetadata().artist;
        }

        @Override
        default Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback) {
            return null;
        }
    }

    /** NotificationListener */
    public interface d_2 extends NotificationListener {
    }
}
