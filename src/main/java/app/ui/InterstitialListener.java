/*
 * Reacts to a MoPub interstitial for WithdrawFragment. A load calls
 * WithdrawFragment.beginCheckout, and a dismissal calls WithdrawFragment.onAdDismissed. A failure
 * loads a Unity interstitial whose results go to WithdrawAdLoadListener. Clicks and shows are
 * ignored.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final WithdrawFragment fragment;

    public InterstitialListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        Timber.d("MI onInterstitialDismissed()");
        // Both this callback and onInterstitialLoaded need T() true and a non-null binding. The
        // failure path below checks only T().
        if (this.fragment.T() && this.fragment.binding != null) {
            WithdrawFragment.onAdDismissed(this.fragment);
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        Timber.d("MI() onInterstitialFailed(): " + moPubErrorCode);
        WithdrawFragment withdrawFragment = this.fragment;
        if (withdrawFragment.T()) {
            // fall back to a Unity interstitial
            UnityAds.load(withdrawFragment.S(R.string.unity_int_withdraw_succ), new WithdrawAdLoadListener(withdrawFragment));
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        Timber.d("MI() onInterstitialLoaded()");
        if (this.fragment.T() && this.fragment.binding != null) {
            // The fragment is advanced here, on load, not in onInterstitialShown.
            WithdrawFragment.beginCheckout(this.fragment);
        }
    }
}
