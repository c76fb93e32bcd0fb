/*
 * Fills a fixed container with a MoPub native ad once the ad loads, building the ad view through
 * the prediction fragment's adapterHelper. A failed load is only logged.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import timber.log.Timber;

public class MoPubNativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final PredictionFragment.FixturesAdapter parent;
    public final LinearLayout container;

    public MoPubNativeLoadListener(PredictionFragment.FixturesAdapter parent, LinearLayout container) {
        this.parent = parent;
        this.container = container;
    }

    @Override
    public void onNativeFail(NativeErrorCode code) {
        Timber.i("MP onNativeFail: " + code);
    }

    @Override
    public void onNativeLoad(NativeAd ad) {
        View adView = parent.fragment.adapterHelper.getAdView((View) null, container, ad, new ViewBinder.Builder(0).build());
        try {
            // The container is emptied, and the ad view is detached from any earlier parent,
            // before it is added. Android lets a view have only one parent, and addView throws
            // otherwise.
            container.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
