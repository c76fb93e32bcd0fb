/*
 * Handles the reply to a daily-bonus collect request made from the dashboard. On a reply with data
 * it marks the stored DailyBonus collected, refreshes the games list, passes a Rewards object
 * carrying the coins received to n.a.a.c.b().j, then opens PurchaseSuccessActivity with SHOW_AD
 * set and isFrom 0.
 */
package app.listeners;

import android.content.Intent;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.CollectBonusResponse;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;

import app.net.TypedResponseCallback;
import b.p.a.i.d_2;

public class CollectBonusCallback extends TypedResponseCallback<ResObject<CollectBonusResponse>> {
    public final DashBoardActivity activity;
    public final String day;

    public CollectBonusCallback(DashBoardActivity activity, String day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public void onResponse(d_2<ResObject<CollectBonusResponse>> response) {
        try {
            // Drops the reply when the screen is going away or its binding is gone, so stored
            // bonus state is not changed for a dead activity.
            if (activity.isFinishing() || activity.binding == null || response == null || !response.c()) {
                return;
            }
            if (response.a == null || response.a.getData() == null) {
                return;
            }
            final DailyBonus bonus = App.getInstance2().getDailyBonus();
            bonus.setCollected(true);
            App.getInstance2().setDailyBonus(bonus, true);

            DashBoardActivity.refreshGamesList(activity);

            final Rewards rewards = new Rewards();
            rewards.setDay(day);
            rewards.setAmount(String.valueOf(response.a.getData().getUserReceivedCoins()));
            // False here, whereas the ad-reward path in UnityShowListener sets it to true.
            rewards.setFromReward(false);
            n.a.a.c.b().j(rewards);
            Intent intent = new Intent(activity, PurchaseSuccessActivity.class);
            intent.putExtra("SHOW_AD", true);
            intent.putExtra("isFrom", 0);
            activity.startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
