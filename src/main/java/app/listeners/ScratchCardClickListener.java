/*
 * Claim button for the scratch card. Once isScratched is true it claims the reward and then shows
 * the result. Before that it only shows a prompt through b_2.c.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;

public final class ScratchCardClickListener implements View.OnClickListener {
    public final ScratchCardOpenActivity activity;

    public ScratchCardClickListener(ScratchCardOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isScratched) {
            // The reward is claimed before the result is displayed.
            activity.claimReward();
            activity.showResult();
        } else {
            b.q.a.b_2.c("Please scratch full card.");
        }
    }
}
