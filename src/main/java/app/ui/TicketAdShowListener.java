/*
 * Listens for Unity ad shows on TicketFragment, and acts only on completion. When T() is true and
 * the completed placement equals the unity_int_ticket_claim string, it opens the ticket claim. The
 * click, failure and start callbacks do nothing.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class TicketAdShowListener implements IUnityAdsShowListener {
    public final TicketFragment ticketFragment;

    public TicketAdShowListener(TicketFragment ticketFragment2) {
        this.ticketFragment = ticketFragment2;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        Timber.d("onUnityAdsShowComplete: " + str + "\tstate: " + unityAdsShowCompletionState);
        // Only the placement is compared. The completion state is logged but not checked, so any
        // state reaching this callback opens the claim.
        if (this.ticketFragment.T() && str.equals(this.ticketFragment.S(R.string.unity_int_ticket_claim))) {
            this.ticketFragment.openTicketClaim();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
