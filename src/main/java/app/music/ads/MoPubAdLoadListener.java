/*
 * Logs MoPub native-ad load positions; the constructor ignores its fragment and removals do
 * nothing.
 */
package app.music.ads;

import com.mopub.nativeads.MoPubNativeAdLoadedListener;

import timber.log.Timber;

public class MoPubAdLoadListener implements MoPubNativeAdLoadedListener {

    public MoPubAdLoadListener(SongListFragment songListFragment) {
    }

    @Override
    public void onAdLoaded(int pos) {
        // The 15 in the message is a fixed literal, not read from the ad.
        Timber.d("MP onAdLoaded() " + pos + "\tadPos: " + 15);
    }

    @Override
    public void onAdRemoved(int i) {

    }
}
