/*
 * On a click, shows the first ready interstitial in this order: the dialog's MoPub one, its
 * Facebook one if it is loaded and not invalidated, then the Unity placement
 * unity_int_win_loss_dialog_close. If none is ready it only logs.
 * PredictionDetailDialog.performAction then runs in every case, straight after the show call
 * returns and not when the ad closes.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.R;
import com.unity3d.ads.UnityAds;
import timber.log.Timber;

public final class InterstitialClickListener implements View.OnClickListener {

  public final PredictionDetailDialog fragment;

  public InterstitialClickListener(PredictionDetailDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PredictionDetailDialog outerClass = fragment;
    if (outerClass.mopubInterstitial != null && outerClass.mopubInterstitial.isReady()) {
      outerClass.mopubInterstitial.show();
    } else if (outerClass.facebookInterstitial != null && outerClass.facebookInterstitial.isAdLoaded() && !outerClass.facebookInterstitial.isAdInvalidated()) {
      outerClass.facebookInterstitial.show();
    } else if (UnityAds.getPlacementState(outerClass.S(R.string.unity_int_win_loss_dialog_close)) == UnityAds.PlacementState.READY) {
      UnityAds.show(outerClass.activity, outerClass.S(R.string.unity_int_win_loss_dialog_close), new UnityAdsShowListener(outerClass));
    } else {
      Timber.i("performAction()");
    }
    PredictionDetailDialog.performAction(outerClass);
  }
}
