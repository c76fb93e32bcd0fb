/*
 * Logs MoPub native-ad placement events for a quiz dashboard fragment. Each loaded ad's position
 * is logged next to the fragment's adRepeatInterval, and removals are ignored.
 */
package app.ui;

import com.mopub.nativeads.MoPubNativeAdLoadedListener;

import timber.log.Timber;

public class NativeAdLoadListener2 implements MoPubNativeAdLoadedListener {

    public final QuizDashboardFragment host;

    public NativeAdLoadListener2(QuizDashboardFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onAdLoaded(int adPosition) {
        Timber.i("MP onAdLoaded() " + adPosition + "\tadPos: " + host.adRepeatInterval);
    }

    @Override
    public void onAdRemoved(int adPosition) {

    }
}
