/*
 * Unity ad show callbacks for TicketManager in which only completion acts. When the ticket-buy
 * placement finishes, in any completion state, TicketManager.performAction runs if T() is true.
 * Failure, start and click do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {

    public final TicketManager screen;

    public UnityShowListener(TicketManager screen) {
        this.screen = screen;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Timber.i("onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
        // Unlike the load listeners, this callback makes no binding check before the action.
        if (!this.screen.T()) {
            return;
        }
        if (placementId.equals(this.screen.getString(R.string.unity_int_ticket_buy))) {
            TicketManager.performAction(this.screen);
        }
    }
}
