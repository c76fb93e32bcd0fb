package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Banner listener for the profile screen. It shows the loaded ad in the content layout, or
 * requests a Unity banner if loading fails.
 */
public class AdViewListener2 extends AbstractAdListener {
    public final AdView adView;
    public final ProfileFragment owner;

    public AdViewListener2(ProfileFragment owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (owner.T() && owner.binding != null) {
            owner.binding.contentLayout.setVisibility(View.VISIBLE);
            // Unlike the Unity fallback, the layout is not cleared here; adView is detached
            // from any earlier parent before it is added.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            owner.binding.contentLayout.addView(adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // Fall back to a Unity banner when the banner ad fails.
        if (owner.T() && owner.binding != null) {
            // Built only while owner.T() holds and binding is non-null, so a late error after the
            // views are gone does nothing.
            BannerView bannerView = new BannerView(owner.activity, owner.S(R.string.unity_banner_profile),
                    UnityBannerSize.getDynamicSize(owner.activity));
            bannerView.setListener(new ProfileBannerListener(owner));
            bannerView.load();
        }
    }
}
