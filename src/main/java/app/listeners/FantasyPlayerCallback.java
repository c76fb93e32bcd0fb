/*
 * Handles the fantasy-player list request for FantasyPlayerActivity, on top of
 * ProgressRequestCallback's own handling through the container activity. A failure shows a long
 * toast and closes the screen; a reply with a non-empty player list hides the error view and hands
 * the data to parsePlayersFromData, and any other reply shows the error view.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.lanrilin.realcashgames.Model.FantasyData;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.FantasyPlayerActivity;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;

public class FantasyPlayerCallback extends ProgressRequestCallback<ResObject<FantasyData>> {
    public final FantasyPlayerActivity fantasyPlayerActivity;

    public FantasyPlayerCallback(FantasyPlayerActivity activity, Activity container) {
        super(container);
        this.fantasyPlayerActivity = activity;
    }

    @Override
    public void onFailure(d_2<ResObject<FantasyData>> response) {
        // The base handling runs first, even when the screen is already finishing.
        super.onFailure(response);
        if (!fantasyPlayerActivity.isFinishing() && fantasyPlayerActivity.binding != null) {
            Toast.makeText(fantasyPlayerActivity, R.string.err_no_fantasy_player, Toast.LENGTH_LONG).show();
            fantasyPlayerActivity.finish();
        }
    }

    @Override
    public void onResponse(d_2<ResObject<FantasyData>> response) {
        try {
            if (fantasyPlayerActivity.isFinishing() || fantasyPlayerActivity.binding == null) {
                return;
            }
            // All of these checks must pass; an empty player list is treated the same as no data.
            if (response != null && response.c() && response.a.isSuccess()
                    && response.a.getData() != null
                    && response.a.getData().getFantasyPlayerList() != null
                    && response.a.getData().getFantasyPlayerList().length() > 0) {
                fantasyPlayerActivity.binding.errorView.setVisibility(View.GONE);
                fantasyPlayerActivity.parsePlayersFromData(response.a.getData());
            } else {
                fantasyPlayerActivity.binding.errorView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            // Exceptions from parsing or view updates are only printed, leaving the views as they
            // stood at that point.
            t.printStackTrace();
        }
    }
}
