/*
 * MoPub interstitial callbacks for the referral claim on the banner fragment, carrying the refer
 * code, text and points to submit. A loaded interstitial submits the claim through
 * BannerFragment.submitClaim. A failed one loads a Unity interstitial with a listener that holds
 * the same claim data. A dismissed one runs claimReward(). Shown and clicked events do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;

public class ReferInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final BannerFragment screen;
    public final String referCode;
    public final String referText;
    public final int points;

    public ReferInterstitialListener(BannerFragment screen, String referCode, String referText, int points) {
        this.screen = screen;
        this.referCode = referCode;
        this.referText = referText;
        this.points = points;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Timber.i("MI() onInterstitialLoaded()");
        // Load and dismiss both stop when the fragment's T() is false or its binding is null, so
        // neither the claim nor the reward runs on a fragment without its binding.
        if (!this.screen.T() || this.screen.binding == null) {
            return;
        }
        BannerFragment.submitClaim(this.screen, this.referCode, this.referText, this.points);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Timber.i("MI() onInterstitialFailed(): " + errorCode);
        int i = BannerFragment.DEFAULT_INDEX;
        // Fall back to a Unity interstitial
        if (this.screen.T()) {
            UnityAds.load(this.screen.getString(R.string.unity_int_refer_claim),
                    new UnityAdLoadListener(this.screen, this.referCode, this.referText, this.points));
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
        this.screen.claimReward();
    }
}
