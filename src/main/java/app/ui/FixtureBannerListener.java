/*
 * Receives Unity banner results for a CoinTypeFragment; it is the fallback that
 * FacebookBannerAdListener starts. A loaded banner replaces whatever the binding's content layout
 * holds, and a failure is only logged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class FixtureBannerListener extends BannerView.Listener {
    public final CoinTypeFragment host;

    public FixtureBannerListener(CoinTypeFragment host) {
        this.host = host;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("onBannerFailedToLoad() : " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            if (host.T() && host.binding != null) {
                host.binding.contentLayout.setVisibility(View.VISIBLE);
                host.binding.contentLayout.removeAllViews();
                // A View can have only one parent, so the banner is detached from any earlier
                // parent first; otherwise addView would throw IllegalStateException.
                if(bannerView.getParent() != null)
                    ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                host.binding.contentLayout.addView(bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
