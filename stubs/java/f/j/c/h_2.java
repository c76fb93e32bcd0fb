// Stand-in for androidx.core.app.NotificationCompat.Action under its minified name f.j.c.h_2:
// the code calls the full constructor, which the real class keeps package-private, so it is built
// through the real Action.Builder and handed to f.j.c.k_2.b(..).
package f.j.c;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class h_2 {
    final NotificationCompat.Action action;

    public h_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, q_2[] remoteInputs,
               q_2[] dataOnlyRemoteInputs, boolean allowGeneratedReplies, int semanticAction,
               boolean showsUserInterface, boolean isContextual) {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .setSemanticAction(semanticAction)
                .setShowsUserInterface(showsUserInterface)
                .setContextual(isContextual);
        action = builder.build();
    }
}
