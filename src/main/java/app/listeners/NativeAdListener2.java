/*
 * Listener for a native ads manager on the anonymous playing screen. When ads load, it posts a
 * GameListInsertTask for every seventh index below adCount. When they fail, it loads a Unity
 * banner whose AnonymousBannerListener hands the banner to the activity's GameAdapter. Both
 * callbacks return early once the activity is finishing or has no binding.
 */
package app.listeners;

import android.os.Handler;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.AnonymousePlayingActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import timber.log.Timber;

public class NativeAdListener2 implements NativeAdsManager.Listener {
    public final AnonymousePlayingActivity activity;
    /**
     * Exclusive upper bound for the insert positions tried in onAdsLoaded.
     */
    public final int adCount;

    public NativeAdListener2(AnonymousePlayingActivity activity, int adCount) {
        this.activity= activity;
        this.adCount=adCount;
    }

    @Override
    public void onAdError(AdError adError) {
        if (this.activity.isFinishing() || this.activity.binding == null) {
            return;
        }

        Timber.d("onAdError() " + adError.getErrorMessage());
        AnonymousePlayingActivity.GameAdapter adapter = this.activity.adapter;
        // Fall back to a Unity banner when the native ads fail
        if (!adapter.activity.isFinishing() && adapter.activity.binding != null) {
            Timber.i("******U*****");
            AnonymousePlayingActivity host = adapter.activity;
            // The banner uses host.activity as its context, a placement name from a string
            // resource and a dynamic size from that same context.
            BannerView bannerView = new BannerView(host.activity,
                    host.getString(R.string.unity_native_game_list),
                    UnityBannerSize.getDynamicSize(adapter.activity.activity));
            bannerView.setListener(new AnonymousBannerListener(adapter));
            bannerView.load();
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.i("onAdsLoaded()");
        if (this.activity.isFinishing() || this.activity.binding == null) {
            return;
        }

        try {
            for (int i = 0; i < this.adCount; i++) {
                // i % 7 == 0 selects 0, 7, 14 and so on; with adCount 15 the tasks target 0, 7 and
                // 14, and with adCount 0 none are posted.
                if (i % 7 == 0) {
                    Timber.i("Add @ " + i);
                    // Each insert is posted to the current looper rather than run inline, so all
                    // of them run after this callback returns, in index order.
                    Handler handler = new Handler();
                    handler.post(new GameListInsertTask(this, i));
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
