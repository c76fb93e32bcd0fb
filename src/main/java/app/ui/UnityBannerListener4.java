/*
 * Listens for a Unity banner load and places the loaded banner in BannerFragment's container.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

/**
 * Places a loaded Unity banner in BannerFragment's container. Failures are only logged and leave
 * the container as it was.
 */
public class UnityBannerListener4 extends BannerView.Listener {
    public final BannerFragment fragment;

    public UnityBannerListener4(BannerFragment referFragment) {
        this.fragment = referFragment;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerAdView, errorInfo);
        Timber.i("onBannerFailedToLoad() " + errorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        super.onBannerLoaded(bannerAdView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // The banner may finish loading after the fragment is detached or its view is
            // destroyed, so both conditions are checked before the container is touched.
            if (fragment.isAdded()) {
                if (fragment.binding != null) {
                    fragment.binding.container.setVisibility(View.VISIBLE);
                    // The container is cleared and the banner is detached from any earlier parent
                    // before addView, because adding a view that already has a parent throws
                    // IllegalStateException.
                    fragment.binding.container.removeAllViews();
                    // Remove the banner from its previous parent
                    if (bannerAdView.getParent() != null) {
                        ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                    }
                    fragment.binding.container.addView(bannerAdView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
