/*
 * Tracks the MoPub interstitial on ScratchCardOpenActivity. A failed load falls back to loading a
 * Unity ad for the scratch-close placement with ScratchUnityLoadListener, and dismissal calls the
 * activity's onAdClosed; shown and clicked events do nothing.
 */
package app.listeners;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

public class ScratchInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final ScratchCardOpenActivity activity;

    public ScratchInterstitialListener(ScratchCardOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.d("MI() onInterstitialLoaded()");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.d("MI() onInterstitialFailed(): " + errorCode);
        // Fall back to a Unity interstitial when MoPub has nothing to show
        if (!activity.isFinishing()) {
            // Skipped when the activity is finishing, so no fallback load starts for a closing
            // screen.
            UnityAds.load(activity.getString(R.string.unity_int_scratch_close), new ScratchUnityLoadListener(activity));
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
        Timber.d("MI onInterstitialDismissed()");
        // Runs with no isFinishing check, unlike the failure path.
        activity.onAdClosed();
    }
}
