/*
 * Listens to a Facebook NativeAdsManager load for the prediction question list. When the ads load,
 * each position divisible by 4 whose item type is not 2 receives a new PredQue(2) through the
 * adapter's d method. When loading fails, a Unity banner is loaded instead, with a
 * PredBannerListener bound to the question adapter. Both paths do nothing once the activity is
 * finishing or has no binding.
 */
package app.listeners;

import timber.log.Timber;

import com.lanrilin.realcashgames.Model.PredQue;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class NativeAdsListener implements NativeAdsManager.Listener {
    public final PredActivity activity;
    /**
     * adCount is only logged; itemCount bounds the loop over list positions.
     */
    public final int adCount, itemCount;

    public NativeAdsListener(PredActivity activity, int adCount, int itemCount) {
        this.activity = activity;
        this.adCount = adCount;
        this.itemCount = itemCount;
    }

    @Override
    public void onAdError(AdError adError) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.binding == null) {
            return;
        }
        Timber.i("onAdError() " + adError.getErrorMessage());
        PredActivity.QuestionAdapter questionAdapter = activity.questionAdapter;
        if (!activity.isFinishing() && activity.binding != null) {
            // Fall back to a Unity banner when the Facebook native ads fail
            Timber.d("******U*****");
            BannerView view = new BannerView(activity.activity,
                    activity.getString(R.string.unity_native_question_list),
                    UnityBannerSize.getDynamicSize(activity.activity));
            view.setListener(new PredBannerListener(questionAdapter));
            view.load();
        }
    }

    @Override
    public void onAdsLoaded() {
        Timber.d("onAdsLoaded()");
        if (activity.isFinishing()) {
            return;
        }
        if (activity.binding == null) {
            return;
        }
        try {
            Timber.d("onAdsLoaded() => " + adCount);
            // With itemCount 10, the positions handled are 0, 4 and 8.
            for (int i = 0; i < itemCount; i++) {
                if (i % 4 != 0) {
                    continue;
                }
                Timber.d("Add @ " + i);
                // Each handled position must hold a PredQue, or the cast throws and the outer
                // catch ends the loop.
                PredQue q = (PredQue) activity.questionAdapter.getItem(i);
                // Positions whose item already has type 2 are left as they are.
                if (q.getItemType() != 2) {
                    activity.questionAdapter.d(i, new PredQue(2));
                }
                try {
                    // The scroll call applies only at position 0 while the list is at offset 0; its errors
                    // are printed without stopping the loop.
                    if (i == 0 && activity.binding.recyclerList.computeVerticalScrollOffset() == 0) {
                        activity.binding.recyclerList.scrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
