/*
 * Waits for a Unity interstitial load on the ticket placement and then submits the ticket, whether
 * the ad loaded or failed, so a load error never blocks the claim.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class UnityTicketAdListener implements IUnityAdsLoadListener {

    public final TicketFragment fragment;
    public final Ticket ticket;

    public UnityTicketAdListener(TicketFragment fragment, Ticket ticket) {
        this.fragment = fragment;
        this.ticket = ticket;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Timber.d("onUnityAdsAdLoaded() " + placementId);
        // Submits only while T() is true, the binding is set and the placement matches the
        // ticket-claim id; loads of other placements are ignored.
        if (fragment.T() && fragment.binding != null && placementId.equals(fragment.S(R.string.unity_int_ticket_claim))) {
            TicketFragment.submitTicket(fragment, ticket);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Timber.d("onUnityAdsFailedToLoad() " + error);
        if (fragment.T() && fragment.binding != null && placementId.equals(fragment.S(R.string.unity_int_ticket_claim))) {
            TicketFragment.submitTicket(fragment, ticket);
        }
    }
}
