/*
 * Places a loaded Unity banner into the ticket screen's content layout; a failed load only logs
 * the error message.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.text.StringHelper;
import app.ui.binding.InputFormBinding2;
import timber.log.Timber;

public class UnityBannerListener2 extends BannerView.Listener {
    public final TicketFragment fragment;
    public final InputFormBinding2 binding;


    public UnityBannerListener2(TicketFragment fragment, InputFormBinding2 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        Timber.i(StringHelper.startBuilder("onBannerFailedToLoad() ").append(errorInfo.errorMessage).toString());
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            // T() must hold, and both the fragment's own binding and the one given to this
            // listener must be set, before the layout is touched.
            if (fragment.T() && fragment.binding != null && binding != null) {
                // The layout is made visible and emptied, and the banner is detached from any
                // previous parent. A view can have only one parent, and addView throws otherwise.
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.removeAllViews();
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                binding.contentLayout.addView(bannerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
