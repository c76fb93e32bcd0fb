/*
 * MoPub native ad callback that ignores the activity it is given and only logs the position of
 * each loaded ad; removals do nothing.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.PredActivity;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;

import timber.log.Timber;

public class PredMoPubAdListener implements MoPubNativeAdLoadedListener {

    public PredMoPubAdListener(PredActivity activity) {
    }

    @Override public void onAdLoaded(int position) {
        Timber.d("MP onAdLoaded() " + position + "\tadPos: 4");
    }

    @Override public void onAdRemoved(int position) {
    }
}
