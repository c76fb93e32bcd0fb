package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;

import app.http.ApiResponse;

/**
 * "Update Now" of the update-required dialog: opens the app's store page and closes the
 * dashboard, which can't go on with this version.
 */
public final class ResponseDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardRewardsCallback owner;
    public final ApiResponse<ResObject<Rewards>> response;

    public ResponseDialogClickListener(DashboardRewardsCallback owner, ApiResponse<ResObject<Rewards>> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        owner.activity.rateApp(owner.activity);
        owner.activity.finish();
    }
}
