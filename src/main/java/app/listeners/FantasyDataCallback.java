/*
 * Handles the reply to a fantasy player request made from the prediction screen. On success with a
 * non-empty player list, it shows the action button and wires it to a
 * FantasyPlayerOpenClickListener that holds this callback and the response; in any other case the
 * button is hidden. On error, the base ProgressRequestCallback handling runs, then a toast appears
 * and the prediction screen closes.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.lanrilin.realcashgames.Model.FantasyData;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;

import app.http.ApiResponse;
import app.net.ProgressRequestCallback;

public class FantasyDataCallback extends ProgressRequestCallback<ResObject<FantasyData>> {

    public final PredActivity predActivity;

    public FantasyDataCallback(PredActivity activity, Activity baseActivity) {
        super(baseActivity);
        this.predActivity = activity;
    }

    @Override
    public void onError(ApiResponse<ResObject<FantasyData>> response) {
        super.onError(response);

        // super.onError has already run at this point, so the base handling happens even for a
        // screen that is closing.
        if (predActivity.isFinishing() || predActivity.binding == null) {
            return;
        }

        Toast.makeText(predActivity, R.string.err_no_fantasy_player, Toast.LENGTH_LONG).show();
        predActivity.finish();
    }

    @Override
    public void onSuccess(ApiResponse<ResObject<FantasyData>> response) {
        try {
            if (predActivity.isFinishing() || predActivity.binding == null) {
                return;
            }

            // The button shows only when every link holds: the response is present and successful,
            // the body is marked success, data is present, and the player list has a length above
            // zero. If any link is missing, the button is hidden.
            if ((response != null && response.isSuccessful()) && response.body.isSuccess()
                    && response.body.getData() != null && response.body.getData().getFantasyPlayerList() != null && response.body.getData().getFantasyPlayerList().length() > 0) {
                predActivity.binding.actionButton.setVisibility(View.VISIBLE);
                predActivity.binding.actionButton.setOnClickListener(new FantasyPlayerOpenClickListener(this, response));
            } else {
                predActivity.binding.actionButton.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
