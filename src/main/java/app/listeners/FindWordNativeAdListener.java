/*
 * Audience Network native ad callback for the find-word screen. A loaded ad is rendered into the
 * left layout through the activity's static helper, and any error falls back to loading a Unity
 * banner.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FindWordNativeAdListener implements NativeAdListener {

    private final FindWordActivity activity;

    public FindWordNativeAdListener(FindWordActivity activity) {
        this.activity = activity;
    }

    @Override public void onAdLoaded(Ad ad) {
        try {
            // Callbacks for any ad other than the one the activity currently holds are ignored, so
            // a stale or replaced ad is never rendered.
            if (activity.nativeAd == null || activity.nativeAd != ad)
                return;

            if (activity.isFinishing()) return;

            // Render the Native Ad Template
            if (activity.binding != null)
                FindWordActivity.populateAdmobAd(activity, activity.binding.leftLayout, activity.nativeAd);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override public void onAdClicked(Ad ad) {

    }

    @Override public void onLoggingImpression(Ad ad) {

    }

    @Override public void onError(Ad ad, AdError adError) {
        // No finishing check is made here, so the Unity fallback is requested whatever state the
        // activity is in.
        FindWordActivity.loadUnityBanner(activity);
    }

    @Override public void onMediaDownloaded(Ad ad) {

    }
}
