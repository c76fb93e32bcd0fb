/*
 * Handles the ticket-list request for TicketManager. A failure, or a missing or empty list, shows
 * the empty view. Otherwise the tickets go to the adapter, its countdown starts, and a ticket from
 * a notification may be opened. Ad slots are then set up through insertAdPlaceholders when MoPub
 * native is available, or through loadNativeAds otherwise.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Ticket;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import timber.log.Timber;

public class TicketListCallback2 extends ProgressRequestCallback<ResList<Ticket>> {
    public final TicketManager fragment;
    public TicketListCallback2(final TicketManager fragment, final Activity activity){
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<ResList<Ticket>> response) {
        super.b(response);
        try {
            // The base error handling runs first; the empty view is then shown only while
            // fragment.T() holds and the binding exists.
            if (fragment.T() && fragment.binding != null)
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
        } catch (Throwable e) { e.printStackTrace();}
    }

    @Override
    public void e(d_2<ResList<Ticket>> response) {
        try {
            if (fragment.T() && fragment.binding != null) {
                // A null response, a failed one, null data or zero tickets all count as empty.
                if (response == null || !response.c() || response.a.getData() == null || response.a.getData().size() <= 0){
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.adapter.f(response.a.getData());
                    fragment.adapter.startCountdown();

                    TicketManager.openTicketFromNotification(fragment);

                    final int size = response.a.getData().size();

                    // Integer division, used only for logging: 15 tickets give 15 / 7 = 2.
                    final int noAdReq = size / 7;
                    Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);

                    final String placementId = FirebaseRemoteConfig.getInstance().getString("mp_native_ticket_list");
                    Timber.i("isMPAdOn: " + fragment.moPubNativeEnabled +"\tplacement_id: " + placementId);

                    // MoPub needs both the fragment flag and a non-empty "mp_native_ticket_list"
                    // remote-config value; otherwise loadNativeAds gets size / 7 and the full
                    // size.
                    if (fragment.moPubNativeEnabled && placementId.length() > 0) {
                        TicketManager.insertAdPlaceholders(fragment, size);
                    } else {
                        TicketManager.loadNativeAds(fragment, size / 7, size);
                    }
                }
            }
        } catch (Throwable e) { e.printStackTrace();}
    }
}
