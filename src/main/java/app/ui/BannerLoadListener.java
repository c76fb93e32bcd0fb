/*
 * Receives Unity banner callbacks for InstantAdsFragment. A failure is only logged with its error
 * message. A loaded banner becomes the only child of adWrapper, which is first made visible and
 * emptied.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.text.StringHelper;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class BannerLoadListener extends BannerView.Listener {
    public final InstantAdsFragment fragment;

    public BannerLoadListener(InstantAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(banner, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        super.onBannerLoaded(banner);
        Timber.i("onUnityBannerLoaded()");
        try{
            // Skipped when fragment.T() is false or binding is null, and any exception while
            // moving the view is printed and swallowed.
            if(fragment.T() && fragment.binding!=null) {
                fragment.binding.adWrapper.setVisibility(View.VISIBLE);
                fragment.binding.adWrapper.removeAllViews();
                // A banner still attached to some other parent is detached first, because addView
                // throws for a child that already has a parent.
                if(banner.getParent()!=null)
                    ((ViewGroup)banner.getParent()).removeView(banner);
                fragment.binding.adWrapper.addView(banner);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
