/*
 * Handles a reward-claim request from the dashboard, using the list position and amount given at
 * construction. On a completed, successful result it notifies the MusicListener of the claimed
 * position and sets the stored user's balance from the response data. It then passes a Rewards
 * object to n.a.a.c.b().j and opens PurchaseSuccessActivity. Nothing happens when the activity is
 * finishing, the binding is null, or c() or isSuccess() is false.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.net.ProgressRequestCallback;
import app.main.playback.MusicPlayerManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;

public class PurchaseRewardCallback extends ProgressRequestCallback<ResObject<String>> {

    public final DashBoardActivity dashboardActivity;
    public final MusicPlayerManager.MusicListener callback;
    /**
     * The position is forwarded unchanged to onRewardClaimed, and the amount is copied into the
     * Rewards object as given.
     */
    public final int position;
    public final String amount;

    public PurchaseRewardCallback(final DashBoardActivity dashboardActivity, final Activity activity,
                                  final MusicPlayerManager.MusicListener callback, final int position, final String amount) {
        super(activity);
        this.dashboardActivity = dashboardActivity;
        this.callback = callback;
        this.position = position;
        this.amount = amount;
    }

    @Override
    public void e(final b.p.a.i.d_2<ResObject<String>> resObjectApiResponse) {
        try {
            if (!dashboardActivity.isFinishing() && dashboardActivity.binding != null) {
                if (resObjectApiResponse.c()) {
                    if (resObjectApiResponse.a.isSuccess()) {
                        // A null callback only skips the notification; the balance update and
                        // success screen still follow.
                        if (callback != null) {
                            callback.onRewardClaimed(position);
                        }

                        try {
                            User user = App.getInstance2().getUser2();
                            // The data must be a decimal integer string: "1500" becomes the new
                            // balance. A null or non-numeric value throws NumberFormatException,
                            // and the saved user is left unchanged.
                            user.setBalance(Integer.parseInt(resObjectApiResponse.a.getData()));
                            App.getInstance2().saveUser(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This block has its own try, so a failed balance update does not stop the
                        // Rewards object or the success screen.
                        try {
                            final Rewards rewards = new Rewards();
                            rewards.setFromReward(true);
                            rewards.setAmount(amount);
                            rewards.setMsg(dashboardActivity.getString(R.string.music_claim_success));
                            n.a.a.c.b().j(rewards);
                            Intent intent = new Intent(dashboardActivity, PurchaseSuccessActivity.class);
                            intent.putExtra("SHOW_AD", true);
                            intent.putExtra("isFrom", 1);
                            dashboardActivity.startActivity(intent);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } catch (Throwable ignored) {
            // The outer catch also covers a null response, whose c() call would otherwise throw.
            ignored.printStackTrace();
        }
    }
}
