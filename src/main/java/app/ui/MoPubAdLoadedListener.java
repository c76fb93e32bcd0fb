/*
 * MoPub native ad callbacks for the quiz list that only log each loaded position together with the
 * fragment's adInterval; removed ads do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;

public class MoPubAdLoadedListener implements MoPubNativeAdLoadedListener {
    public final QuizListFragment screen;

    public MoPubAdLoadedListener(QuizListFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(int adPos) {
        Timber.i("MP onAdLoaded() " + adPos +
                "\tadPos: " + screen.adInterval);
    }

    @Override
    public void onAdRemoved(int adPos) {

    }
}
