/*
 * Shows a MoPub native ad in one LinearLayout of a MyMatchesFragment.MatchAdapter row. The ad view
 * built by the fragment's adapterHelper replaces every earlier child of the container, and a
 * failed load is only logged with its error code.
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

public class NativeAdLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final MyMatchesFragment.MatchAdapter host;
    public final LinearLayout container;

    public NativeAdLoadListener(MyMatchesFragment.MatchAdapter host, LinearLayout container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        Timber.i("MP onNativeFail: " + nativeErrorCode);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // This call sits outside the try block, so an exception here is not caught by this
        // listener.
        View adView = host.fragment.adapterHelper.getAdView(null, container, nativeAd, new ViewBinder.Builder(0).build());
        try {
            container.removeAllViews();
            // If the ad view still has a parent, it is detached first; otherwise addView would
            // throw.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
