/*
 * Handles the wallet reply when a scratch card is opened: stores the UserWallet on the activity,
 * shows the openScratch view and sets the card background to br_ad.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.UserWallet;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;

import app.net.TypedResponseCallback;
import b.p.a.i.d_2;

public class ScratchCardCallback extends TypedResponseCallback<ResObject<UserWallet>> {
    public final ScratchCardOpenActivity activity;

    public ScratchCardCallback(ScratchCardOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(d_2<ResObject<UserWallet>> response) {
        try {
            // A null response or body throws here and ends in the catch below, leaving the card
            // and userWallet unchanged.
            if (activity.isFinishing() || activity.binding == null || response.a.getData() == null) {
                return;
            }
            activity.userWallet = response.a.getData();
            activity.binding.openScratch.setVisibility(View.VISIBLE);
            activity.binding.scratchCard.setBackgroundResource(R.drawable.br_ad);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
