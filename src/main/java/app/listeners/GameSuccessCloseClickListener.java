package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.GameSuccessActivity;

public final class GameSuccessCloseClickListener implements View.OnClickListener {
    public final GameSuccessActivity activity;

    public GameSuccessCloseClickListener(GameSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // showInterstitial runs before finish(); keep that order so it acts before the activity
        // starts closing.
        activity.showInterstitial();
        activity.finish();
    }
}
