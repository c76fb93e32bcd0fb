/*
 * Receives Unity show callbacks for a PredictionDetailDialog. It ignores failure, start and click,
 * and logs each completion with its placement and state.
 */
package app.ui;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public class UnityAdsShowListener implements IUnityAdsShowListener {

  public final PredictionDetailDialog fragment;

  public UnityAdsShowListener(PredictionDetailDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
  }

  @Override
  public void onUnityAdsShowStart(String placementId) {
  }

  @Override
  public void onUnityAdsShowClick(String placementId) {
  }

  @Override
  public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    Timber.d("onUnityAdsShowComplete: " + placementId + "\tstate: " + state);
    // Only a completed show of the win-loss close placement, while T() is true, triggers
    // performAction. Show failures and skips do nothing here.
    if (fragment.T() && (state == UnityAds.UnityAdsShowCompletionState.COMPLETED && placementId.equals(fragment.S(R.string.unity_int_win_loss_dialog_close)))) {
      PredictionDetailDialog.performAction(fragment);
    }
  }
}
