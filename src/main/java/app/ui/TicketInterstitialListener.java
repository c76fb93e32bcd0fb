/*
 * Reacts to MoPub interstitial events for a ticket claim. When the ad loads, the ticket is
 * submitted through TicketFragment.submitTicket. When the ad is dismissed, the owner opens the
 * ticket claim. If loading fails, a Unity interstitial is loaded with a UnityTicketAdListener for
 * the same ticket. The load and dismiss handlers do nothing unless T() is true and the owner's
 * binding is set; shown and clicked events are ignored.
 */
package app.ui;

import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class TicketInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final TicketFragment owner;
    public final Ticket ticket;

    public TicketInterstitialListener(final TicketFragment owner, final Ticket ticket) {
        this.owner = owner;
        this.ticket = ticket;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
        // The interstitial has been cached at this point.
        if (!owner.T() || null == owner.binding) {
            return;
        }

        TicketFragment.submitTicket(owner, ticket);
    }



    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Timber.d("MI onInterstitialDismissed()");

        if (!owner.T() || null == owner.binding) {
            return;
        }

        owner.openTicketClaim();
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial,
                                     final MoPubErrorCode errorCode) {

        Timber.d("MI() onInterstitialFailed(): " + errorCode);

        // fall back to a Unity interstitial
        if (owner.T()) {
            UnityAds.load(owner.S(R.string.unity_int_ticket_claim),
                    new UnityTicketAdListener(owner, ticket));
        }
    }
}
