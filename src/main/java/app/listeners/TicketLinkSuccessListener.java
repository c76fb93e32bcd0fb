/*
 * Success callback that receives pending dynamic link data and casts it to the Firebase dynamic
 * links implementation class. When that data holds a non-empty link URI, it hands the link string
 * to the ticket claim activity.
 */
package app.listeners;

import android.net.Uri;

import app.text.StringHelper;

import com.lanrilin.realcashgames.activity.TicketClaimActivity;
import com.google.firebase.dynamiclinks.internal.zzq;
import timber.log.Timber;

public final class TicketLinkSuccessListener implements b.l.c.e.l.f_2 {

    private final TicketClaimActivity activity;

    public TicketLinkSuccessListener(TicketClaimActivity activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Object result) {
        b.l.f.t.f_2 pendingDynamicLinkData = (b.l.f.t.f_2) result;
        // Nothing is delivered once the screen is closing or has no share view.
        if (!activity.isFinishing() && activity.shareView != null) {
            if (pendingDynamicLinkData != null) {
                zzq linkData = (zzq) pendingDynamicLinkData;
                Uri link = linkData.n;
                // A null or empty URI leads to no onLinkGenerated call.
                if (link != null && link.toString().length() > 0) {
                    Timber.i(StringHelper.startBuilder("generateDynamicLink(): ").append(linkData.n).toString());
                    activity.onLinkGenerated(linkData.n.toString());
                }
            }
        }
    }
}
