/*
 * MoPub native ad callbacks for the home game list that only log: each loaded ad position is
 * written together with the game list's size, and removals do nothing.
 */
package app.ui;

import timber.log.Timber;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;

public class GameAdLoadedListener implements MoPubNativeAdLoadedListener {
    public final HomeFragment2 screen;

    public GameAdLoadedListener(HomeFragment2 screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(int adPos) {
        Timber.i("MP onAdLoaded() " + adPos +
                "\tadPos: " + 7 +
                "\tsize: " + screen.gameListEvent.getGames().size());
    }

    @Override
    public void onAdRemoved(int adPos) {

    }
}
