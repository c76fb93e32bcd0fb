/*
 * Handles Unity banner callbacks for a game list adapter. A failed load is only logged. A loaded
 * banner is stored on the adapter as fallbackView, and r(0) is called when the first list entry
 * has item type 2. An AddGameRunnable is then posted, v is set to GridSpanSizeLookup.INSTANCE, and
 * the list is scrolled to the top if it is already there. These steps run only while the adapter's
 * activity is not finishing and has a binding.
 */
package app.listeners;

import android.os.Handler;

import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class AnonymousBannerListener extends BannerView.Listener {
    /**
     * Adapter that each load reads from (activity, p_3) and writes to (fallbackView, v).
     */
    public final AnonymousePlayingActivity.GameAdapter state;

    public AnonymousBannerListener(AnonymousePlayingActivity.GameAdapter state) {
        this.state = state;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        super.onBannerFailedToLoad(bannerView, bannerErrorInfo);
        Timber.i("U() onBannerFailedToLoad() " + bannerErrorInfo.errorMessage);
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);
        try {
            Timber.i("U() onUnityBannerLoaded()");
            if (!state.activity.isFinishing()) {
                if (this.state.activity.binding != null) {

                    this.state.fallbackView = bannerView;
                    // The size check keeps an empty list safe, so the steps after it still run.
                    if (this.state.p_3.size() > 0 && this.state.p_3.get(0).getItemType() == 2) {
                        this.state.r(0);
                    }
                    // A Handler made with no Looper argument uses the calling thread's looper, so
                    // AddGameRunnable runs after this callback returns, on that thread.
                    Handler handler = new Handler();
                    handler.post(new AddGameRunnable(this));
                    this.state.v = GridSpanSizeLookup.INSTANCE;
                    try {
                        // scrollToPosition(0) runs only at offset 0, so a list the user has
                        // already scrolled is left where it is; a failure here is printed without
                        // undoing the steps above.
                        if (state.activity.binding.list.computeVerticalScrollOffset() == 0) {
                            state.activity.binding.list.scrollToPosition(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
