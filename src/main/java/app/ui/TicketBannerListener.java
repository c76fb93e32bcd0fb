/*
 * Unity banner callbacks for TicketFragment, attached by NativeAdLoadHandler when the native ad
 * fails. A loaded banner replaces whatever the ad wrapper held, and a failed load is only logged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class TicketBannerListener extends BannerView.Listener {
    public final TicketFragment owner;

    public TicketBannerListener(TicketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // Placement is skipped unless T() is true and the binding exists, so a banner arriving
            // after the view is gone is dropped.
            if (owner.T() && owner.binding != null) {
                owner.binding.adWrapper.setVisibility(View.VISIBLE);
                // Clearing first leaves only the newest banner, even after repeated loads.
                owner.binding.adWrapper.removeAllViews();
                // The banner is detached from any earlier parent, because addView throws for a
                // child that already has one.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                owner.binding.adWrapper.addView(bannerView);
            }
        } catch (Exception e) {
            // Any placement failure is printed and swallowed so the callback never throws.
            e.printStackTrace();
        }
    }
}
