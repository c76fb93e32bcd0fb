/*
 * Reacts to MoPub interstitial events for a PredictionDetailDialog. A failed load requests a Unity
 * Ads interstitial in its place, and dismissal runs the dialog's performAction. A successful load
 * is only logged, and shown and clicked events do nothing.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final PredictionDetailDialog fragment;

    public MoPubInterstitialListener(final PredictionDetailDialog fragment){
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, final MoPubErrorCode error) {
        Timber.d("MI() onInterstitialFailed(): " + error);
        // The Unity load happens only while fragment.T() holds, since it reads a string resource
        // through the fragment; its listener ignores both outcomes.
        if (fragment.T()) {
            UnityAds.load(fragment.getString(R.string.unity_int_win_loss_dialog_close),
                    new UnityAdsNoOpLoadListener(fragment));
        }
    }

    @Override
    public void onInterstitialShown(final MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(final MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(final MoPubInterstitial interstitial) {
        Timber.d("MI onInterstitialDismissed()");
        // Dismissal calls performAction without checking T().
        PredictionDetailDialog.performAction(fragment);
    }
}
