/*
 * Decides, after OK is pressed on the saved-prediction alert, whether to show an interstitial. A
 * free question, with a coin cost of zero or below, always triggers one. A paid question triggers
 * one only when the activity's startIndex counter exceeds the configured frequency; otherwise the
 * counter is incremented.
 */
package app.listeners;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.PredActivity;

import timber.log.Timber;

public final class PredDialogClickListener implements DialogInterface.OnClickListener {
    private final PredActivity.PredAdapter adapter;

    public PredDialogClickListener(PredActivity.PredAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        try {
            boolean isFree = adapter.que.getCoin() <= 0;

            // Ad frequency falls back to 2 when not configured
            int logFreq = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getInt("CONFIRM_PRED_AD_FREQ", 0);
            Timber.i("isFree: " + isFree + "\tAdShowCount = " + adapter.activity.startIndex + ">" + (logFreq <= 0 ? 2 : logFreq));

            int adFreq = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getInt("CONFIRM_PRED_AD_FREQ", 0);
            // With no frequency stored and startIndex at 1, two paid confirms raise the counter to
            // 2 and then 3 without an ad; on the third, 3 > 2 and the ad is shown.
            boolean isShowAd = adapter.activity.startIndex > (adFreq > 0 ? adFreq : 2);

            boolean show = isFree || isShowAd;
            if (!show) {
                // The counter grows only when no ad is due; it is left unchanged when an ad is
                // shown and is reset to 1 by PredInterstitialListener on display.
                adapter.activity.startIndex++;
            }

            if (show) {
                Timber.i("isShowAd => TRUE =>FB ad: " + (adapter.activity.fbInterstitial != null ? adapter.activity.fbInterstitial.isAdLoaded() : null));
                PredActivity.showAds(adapter.activity);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
