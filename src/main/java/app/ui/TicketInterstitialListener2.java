/*
 * MoPub interstitial callbacks around buying a ticket from TicketManager. A loaded interstitial
 * calls TicketManager.purchaseTicket for the held ticket. A failed one loads the Unity ticket-buy
 * interstitial with a UnityLoadListener for the same ticket. A dismissed one calls
 * TicketManager.performAction. Shown and clicked events do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

public class TicketInterstitialListener2 implements MoPubInterstitial.InterstitialAdListener {

    public final TicketManager screen;
    public final Ticket ticket;

    public TicketInterstitialListener2(TicketManager screen, Ticket ticket) {
        this.screen = screen;
        this.ticket = ticket;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.i("MI() onInterstitialLoaded()");
        // Load and dismiss both return when T() is false or the binding is null, so neither the
        // purchase nor the action runs without the binding.
        if (!this.screen.T() || this.screen.binding == null) {
            return;
        }
        TicketManager.purchaseTicket(this.screen, this.ticket);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.i("MI() onInterstitialFailed(): " + errorCode);
        int i = TicketManager.DEFAULT_INDEX;
        // Fall back to a Unity interstitial
        if (this.screen.T()) {
            UnityAds.load(this.screen.getString(R.string.unity_int_ticket_buy),
                    new UnityLoadListener(this.screen, this.ticket));
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Timber.i("MI onInterstitialDismissed()");
        if (!this.screen.T() || this.screen.binding == null) {
            return;
        }
        TicketManager.performAction(this.screen);
    }
}
