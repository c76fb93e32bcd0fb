/*
 * Unity banner listener for QuizPlayingActivity. On load it makes the banner the only child of the
 * binding's firstRow, shows the row and sets adShown. On failure it only logs the error message.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class QuizBannerListener extends BannerView.Listener {
    public final QuizPlayingActivity quizPlayingActivity;

    public QuizBannerListener(final QuizPlayingActivity quizPlayingActivity) {
        this.quizPlayingActivity = quizPlayingActivity;
    }

    @Override
    public void onBannerLoaded(final BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        Timber.i("onUnityBannerLoaded()");
        try {
            if (!quizPlayingActivity.isFinishing() && quizPlayingActivity.binding != null) {
                quizPlayingActivity.binding.firstRow.setVisibility(View.VISIBLE);
                // Clearing firstRow first removes any earlier banner or native ad view, so only
                // this banner remains.
                quizPlayingActivity.binding.firstRow.removeAllViews();
                // A View can have only one parent, so the banner is detached from any previous
                // container; addView would otherwise throw IllegalStateException.
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                quizPlayingActivity.binding.firstRow.addView(bannerView);
                // adShown is set only after the view has been added; if an earlier step throws,
                // the catch leaves it unchanged.
                quizPlayingActivity.adShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerFailedToLoad(final BannerView bannerView, final BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);
        // Failure is only logged; adShown keeps its previous value.
        Timber.i(errorInfo.errorMessage);
    }
}
