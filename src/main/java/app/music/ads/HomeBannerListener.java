/*
 * Receives Unity banner results for the home screen. Failures are only logged. A loaded banner is
 * moved into the fragment's cleared contentLayout, and any exception is printed and swallowed.
 */
package app.music.ads;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import timber.log.Timber;

public class HomeBannerListener extends BannerView.Listener {

    public final MusicHomeFragment fragment;
    public HomeBannerListener(MusicHomeFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);

        Timber.i("onBannerFailedToLoad() : "+errorInfo.errorMessage);

    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // If T() is false or binding is null, the loaded banner is left unattached and the
            // layout is untouched.
            if (fragment.T()) {
                if (fragment.binding != null) {
                    fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    fragment.binding.contentLayout.removeAllViews();
                    // A view can have only one parent, so addView below would throw if the banner
                    // were still attached elsewhere.
                    if(bannerView.getParent() != null) {
                        //Remove the previous BannerView from parent
                        ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                    }
                    fragment.binding.contentLayout.addView(bannerView);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
