/*
 * Handles a click on a referral row in BannerFragment, acting only on rows whose claim status is
 * 1. It shows a progress dialog, then loads an interstitial: MoPub when
 * b.l.f.f0.j_2.d().f("MOPUB_RC") returns "T", and BannerFragment.loadFacebookInterstitial
 * otherwise. Finally it logs a select_content analytics event. The row's id, reward and position
 * are passed on to ReferInterstitialListener or loadFacebookInterstitial.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.mobileads.MoPubInterstitial;

public final class ReferClaimClickListener implements b.f.a.a.a.d.c {

  public final BannerFragment fragment;

  public ReferClaimClickListener(BannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
    ReferList referList = (ReferList) fragment.adapter.p_3.get(position);
    if (referList != null && referList.getClaimStatus() == 1) {
      final String id = referList.getId();
      final String reward = referList.getReward();
      try {
        app.dialog.ProgressDialogHelper.showProgress(fragment.activity, "Loading...");
      } catch (Throwable th) {
        th.printStackTrace();
      }
      try {
        String mopub = b.l.f.f0.j_2.d().f("MOPUB_RC");
        if (mopub.equals("T")) {
          // Any earlier MoPub interstitial is destroyed before the field is replaced with a new
          // one.
          if (fragment.mopubInterstitial != null) fragment.mopubInterstitial.destroy();
          fragment.mopubInterstitial = new MoPubInterstitial(fragment.activity, fragment.S(R.string.mp_int_refer_claim));
          fragment.mopubInterstitial.load();
          fragment.mopubInterstitial.setInterstitialAdListener(new ReferInterstitialListener(fragment, id, reward, position));
        } else {
          fragment.loadFacebookInterstitial(id, reward, position);
        }
      } catch (Throwable e) {
        e.printStackTrace();
        fragment.loadFacebookInterstitial(id, reward, position);
      }
      try {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", referList.getId());
        bundle.putString("item_name", "claim refer reward");
        bundle.putString("content_type", referList.getType());
        FirebaseAnalytics.getInstance(fragment.activity).a("select_content", bundle);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
