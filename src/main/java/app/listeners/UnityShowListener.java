/*
 * Handles the reward reply after a Unity ad on the dashboard. A usable reply marks the Rewards as
 * from an ad reward, passes it to n.a.a.c.b().j, opens PurchaseSuccessActivity and updates the
 * gift button state.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import timber.log.Timber;

public class UnityShowListener extends ProgressRequestCallback<ResObject<Rewards>> {
    public final DashBoardActivity dashBoardActivity;

    public UnityShowListener(DashBoardActivity activity, Activity container) {
        super(container);
        this.dashBoardActivity = activity;
    }

    @Override
    public void onResponse(d_2<ResObject<Rewards>> response) {
        if (dashBoardActivity.isFinishing() || dashBoardActivity.binding == null || response == null) {
            return;
        }
        try {
            // A reply that fails any of these checks without throwing shows nothing and leaves the
            // gift state unchanged.
            if (response.c() && response.a.isSuccess()
                    && response.a.getData() != null) {
                Rewards rewards = response.a.getData();
                rewards.setFromReward(true);
                n.a.a.c.b().j(rewards);
                PurchaseSuccessActivity.start(dashBoardActivity);
                // isGiftClaimed is true only when is_gift is exactly "0"; null or any other value
                // gives false.
                dashBoardActivity.isGiftClaimed = "0".equals(rewards.getIs_gift());
                dashBoardActivity.updateGiftButton();
                Timber.i("ApiRewardCall() isGiftClaimed: " + dashBoardActivity.isGiftClaimed);
            }
        } catch (Exception e) {
            // Any exception, such as a null body, still reports a reward of amount "5", opens the
            // success screen and hides the gift view.
            Rewards rewards = new Rewards();
            rewards.setAmount("5");
            rewards.setFromReward(true);
            n.a.a.c.b().j(rewards);
            PurchaseSuccessActivity.start(dashBoardActivity);
            dashBoardActivity.binding.gift.setVisibility(View.GONE);
        }
    }
}
