/*
 * Finishes a claim after a Unity Ads load attempt. It holds the claim id, source and request code,
 * and passes them to BannerFragment.submitClaim. Both the loaded and the failed callback submit
 * the claim, so it goes through whether or not the ad is available.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.text.StringHelper;
import timber.log.Timber;

public class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final BannerFragment owner;
    public final String claimId;
    public final String source;
    public final int requestCode;

    public UnityAdLoadListener(BannerFragment owner, String claimId, String source, int requestCode) {
        this.owner = owner;
        this.claimId = claimId;
        this.source = source;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Only a placement matching the unity_int_refer_claim string counts; loads for any other
        // placement are ignored.
        Timber.d(StringHelper.concatTwo("onUnityAdsAdLoaded() ", placementId));
        // The success path checks the fragment and its binding first. The failure path applies
        // the same checks.
        if (owner.T() && owner.binding != null && placementId.equals(owner.S(R.string.unity_int_refer_claim))) {
            BannerFragment.submitClaim(owner, claimId, source, requestCode);
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Timber.d("onUnityAdsFailedToLoad() " + error);
        if (owner.T() && owner.binding != null && placementId.equals(owner.S(R.string.unity_int_refer_claim))) {
            BannerFragment.submitClaim(owner, claimId, source, requestCode);
        }
    }
}
