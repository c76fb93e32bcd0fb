/*
 * Unity banner callbacks for GameFragment. A failed load is only logged. A loaded banner replaces
 * whatever the fragment's ad wrapper held and is then shown there.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class GameBannerListener extends BannerView.Listener {
    public final GameFragment owner;

    public GameBannerListener(GameFragment owner) {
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
            // Placement is skipped unless T() is true and the binding exists, so a callback that
            // arrives after the view is gone touches nothing.
            if (owner.T() && owner.binding != null) {
                owner.binding.adWrapper.setVisibility(View.VISIBLE);
                // Clearing the wrapper first means repeated loads leave only the newest banner in
                // it.
                owner.binding.adWrapper.removeAllViews();
                // A view may have only one parent, and addView throws for a child still attached
                // elsewhere, so the banner is detached first.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                owner.binding.adWrapper.addView(bannerView);
            }
        } catch (Exception e) {
            // Any failure while placing the banner is printed and swallowed, so the callback never
            // throws.
            e.printStackTrace();
        }
    }
}
