/*
 * Shows a Facebook-library AdView in the leaderboard fragment's contentLayout once it loads. If it
 * fails, a Unity BannerView is loaded instead, and BannerViewListener later places that banner in
 * the same layout. Both paths act only while fragment.T() returns true and the fragment's binding
 * is non-null.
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

public class AdViewListener extends AbstractAdListener {
    public final AdView adView;
     public final LeaderboardFragment fragment;


    public AdViewListener(LeaderboardFragment fragment, AdView adView) {
        super();
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if(fragment.T() && fragment.binding!=null) {
            fragment.binding.contentLayout.setVisibility(View.VISIBLE);
            // removeAllViews also detaches adView when an earlier callback already put it in
            // contentLayout, so the addView below does not get a child that still has a parent.
            fragment.binding.contentLayout.removeAllViews();
            fragment.binding.contentLayout.addView(adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        LeaderboardFragment fragment = this.fragment;
        if(fragment.T() && fragment.binding!=null) {
            // The fallback banner's placement id comes from the unity_banner_history string
            // resource, and its size from getDynamicSize for the fragment's activity.
            BannerView banner = new BannerView(fragment.activity, fragment.S(R.string.unity_banner_history), UnityBannerSize.getDynamicSize(fragment.activity));
            banner.setListener(new BannerViewListener(fragment));
            banner.load();
        }

    }
}
