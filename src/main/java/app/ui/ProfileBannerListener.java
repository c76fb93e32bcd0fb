/*
 * Unity banner callbacks for ProfileFragment, attached by AdViewListener2 when the Facebook banner
 * fails. A loaded banner replaces everything in the fragment's content layout, and a failed load
 * is only logged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class ProfileBannerListener extends BannerView.Listener {
    public final ProfileFragment owner;

    public ProfileBannerListener(ProfileFragment owner) {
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
            // Placement happens only while T() is true and the binding exists, so late callbacks
            // after the view is destroyed are dropped.
            if (owner.T() && owner.binding != null) {
                owner.binding.contentLayout.setVisibility(View.VISIBLE);
                // Unlike the Facebook path, the whole content layout is cleared, so only this
                // banner remains in it.
                owner.binding.contentLayout.removeAllViews();
                // A view can have only one parent, and addView throws for a child still attached
                // elsewhere.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                owner.binding.contentLayout.addView(bannerView);
            }
        } catch (Exception e) {
            // Errors while placing the banner are printed and swallowed so the callback never
            // throws.
            e.printStackTrace();
        }
    }
}
