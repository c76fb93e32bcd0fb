/*
 * Handles a button press on a refer-reward dialog for BannerFragment. For "TICKET" it opens
 * TicketDashboardFragment.newInstance(3) on the wallet tab. For "SCRATCH" it publishes the reward
 * and starts ScratchCardOpenActivity with request code 1234. Any other type only closes the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ReferReward;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;

public final class ReferRewardClickListener implements DialogInterface.OnClickListener {
    public final BannerFragment fragment;
    public final String rewardType;
    public final ReferReward reward;

    public ReferRewardClickListener(BannerFragment fragment, String rewardType, ReferReward reward) {
        this.fragment = fragment;
        this.rewardType = rewardType;
        this.reward = reward;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        BannerFragment fragment = this.fragment;
        String rewardType = this.rewardType;
        ReferReward reward = this.reward;

        // The dialog is cancelled before the type check, so every press closes it even when
        // nothing else runs.
        dialogInterface.cancel();
        switch (rewardType) {
            case "TICKET":
                // Both branches do nothing when fragment.T() is false, the activity is null, or
                // the app's isShowTsh() flag is off.
                if (!fragment.T() || fragment.activity == null || !App.getInstance2().isShowTsh()) {
                    return;
                }
                fragment.host.showFragment(R.id.nav_wallet, TicketDashboardFragment.newInstance(3));
                return;
            case "SCRATCH":
                if (!fragment.T() || fragment.activity == null || !App.getInstance2().isShowTsh()) {
                    return;
                }
                // The reward is posted through n.a.a.c.b().j before the activity is started.
                n.a.a.c.b().j(reward.getReward());
                fragment.startActivityForResult(new Intent(fragment.s(), ScratchCardOpenActivity.class), 1234);
                return;
            default:
                return;
        }
    }
}
