/*
 * Ad listener for the guest game player screen. On load it shows the activity's adWrapper and
 * makes the held AdView its only child; on error it empties and hides the wrapper. Both callbacks
 * do nothing once the activity is finishing or its binding is null.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.GamePlayerGuestActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

public class GamePlayerAdListener2 extends AbstractAdListener {
    public final GamePlayerGuestActivity activity;
    public final AdView adView;

    public GamePlayerAdListener2(GamePlayerGuestActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.activity.binding == null) {
            return;
        }
        this.activity.binding.adWrapper.setVisibility(View.VISIBLE);
        // Old children are removed before adding, so repeated loads leave one AdView in the
        // wrapper rather than stacking copies.
        this.activity.binding.adWrapper.removeAllViews();
        this.activity.binding.adWrapper.addView(this.adView);

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.activity.binding == null) {
            return;
        }

        this.activity.binding.adWrapper.removeAllViews();
        // GONE rather than INVISIBLE, so the empty wrapper takes no layout space.
        this.activity.binding.adWrapper.setVisibility(View.GONE);
    }
}
