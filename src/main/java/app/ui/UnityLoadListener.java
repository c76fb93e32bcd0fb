/*
 * Unity ad load callbacks for a ticket purchase. A successful load and a failed load of the
 * ticket-buy placement both call TicketManager.purchaseTicket for the held ticket, so the purchase
 * goes ahead whether or not the ad is available. Other placement ids do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {

    public final TicketManager screen;
    public final Ticket ticket;

    public UnityLoadListener(TicketManager screen, Ticket ticket) {
        this.screen = screen;
        this.ticket = ticket;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Timber.i("onUnityAdsAdLoaded() " + placementId);
        // Both callbacks return when T() is false or the binding is null, before the placement id
        // is even compared.
        if (!this.screen.T() || this.screen.binding == null) {
            return;
        }
        // The id is matched against the string resource, so only the ticket-buy placement leads to
        // a purchase.
        if (placementId.equals(this.screen.getString(R.string.unity_int_ticket_buy))) {
            TicketManager.purchaseTicket(this.screen, this.ticket);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Timber.i("onUnityAdsFailedToLoad() " + error);
        if (!this.screen.T() || this.screen.binding == null) {
            return;
        }
        if (placementId.equals(this.screen.getString(R.string.unity_int_ticket_buy))) {
            TicketManager.purchaseTicket(this.screen, this.ticket);
        }
    }
}
