/*
 * Handles the outcome of a Facebook banner load for a CoinTypeFragment. On success it puts that
 * banner in the fragment's content layout. On error it starts a Unity banner, and
 * FixtureBannerListener later puts that banner in the same layout. Both paths act only while
 * owner.T() returns true and the binding is non-null.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class FacebookBannerAdListener extends AbstractAdListener {
    public final CoinTypeFragment owner;
    public final AdView adView;

    public FacebookBannerAdListener(CoinTypeFragment owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (owner.T()) {
            if (owner.binding != null) {
                owner.binding.contentLayout.setVisibility(View.VISIBLE);
                // Clearing the layout first leaves the newly loaded banner as its only child, so a
                // repeated load replaces the earlier ad instead of stacking it.
                owner.binding.contentLayout.removeAllViews();
                owner.binding.contentLayout.addView(adView);
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);

        if (owner.T() && owner.binding != null) {
            // The Unity banner is only created and loaded here, not attached;
            // FixtureBannerListener adds it to the layout once it has loaded.
            BannerView unityBanner = new BannerView(owner.activity, owner.S(R.string.unity_banner_history), UnityBannerSize.getDynamicSize(owner.activity));
            unityBanner.setListener(new FixtureBannerListener(owner));
            unityBanner.load();
        }
    }
}
