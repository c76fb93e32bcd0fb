/*
 * Unity banner listener for the quiz complete screen. A failed load is only logged. A loaded
 * banner is moved into the activity's header, which is made visible and cleared first. Placement
 * is skipped once the activity is finishing or its binding is null, and exceptions during
 * placement are printed.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.lanrilin.realcashgames.activity.QuizCompleteActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class QuizCompleteBannerListener extends BannerView.Listener {
    public final QuizCompleteActivity activity;

    public QuizCompleteBannerListener(QuizCompleteActivity activity) {
        this.activity = activity;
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
            if (!this.activity.isFinishing() && this.activity.binding != null) {
                this.activity.binding.header.setVisibility(View.VISIBLE);
                // Clearing the header first keeps exactly one banner there if loads repeat.
                this.activity.binding.header.removeAllViews();
                // A View can have only one parent; without detaching it from an earlier container,
                // addView would throw IllegalStateException.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                this.activity.binding.header.addView(bannerView);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }
}
