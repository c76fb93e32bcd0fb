/*
 * Puts a Unity banner into a bonus dialog's content layout once the banner has loaded, and only
 * logs load failures. The listener keeps the dialog and the layout binding it was built with. It
 * changes the layout only while host.T() is true and the dialog still holds a binding.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ui.binding.CardListBinding;
import timber.log.Timber;

public class BannerLoadListener2 extends BannerView.Listener {

    public final BonusDialog host;
    public final CardListBinding binding;

    public BannerLoadListener2(BonusDialog bsd, CardListBinding binding) {
        this.host = bsd;
        this.binding = binding;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.d("onBannerFailedToLoad() " + errorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        super.onBannerLoaded(bannerAdView);
        Timber.d("onUnityBannerLoaded()");
        try {
            // Both checks must pass before the layout is touched. Otherwise the loaded banner is
            // dropped silently.
            if (host.T() && null != host.binding) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Clearing the layout first leaves at most this one banner in it when a later load
                // fires again.
                binding.contentLayout.removeAllViews();
                // A view that still has a parent cannot be added to another ViewGroup, so the
                // banner is detached first.
                if (bannerAdView.getParent() != null) {
                    ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                }
                binding.contentLayout.addView(bannerAdView);
            }
        } catch (Exception ex) {
            // Any failure while moving the banner is printed and swallowed, so it never reaches
            // the ad SDK's callback.
            ex.printStackTrace();
        }
    }
}
