/*
 * Deferred task that shows the leaderboard tutorial spotlight on LeaderboardFragment's root view.
 * It does nothing once the activity or view is gone, while the dashboard's action slider is
 * visible, or when the tutorial is disabled.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.dialog.ProgressDialogHelper;

public final class LeaderboardPromptRunnable implements Runnable {
    public final LeaderboardFragment fragment;

    @Override
    public final void run() {
        // activity is checked first because both the cast below and the spotlight need it.
        if (fragment.activity != null) {
            boolean containsFragment = fragment.T() && fragment.binding != null;
            if (containsFragment) {
                // The cast assumes the host is a DashBoardActivity. The spotlight is withheld
                // while the action slider shows.
                boolean isAdVisible = ((DashBoardActivity) fragment.activity).binding.actionSlider.getVisibility() == View.VISIBLE;
                if (!isAdVisible) {
                    if (!App.getInstance2().isTutorialDisabled()) {
                        // The prompt uses key "lb1". NoOpCallback means its state changes are
                        // ignored.
                        ProgressDialogHelper.showActivitySpotlight(fragment.activity, fragment.binding.rootView,
                                fragment.S(R.string.s_l), fragment.S(R.string.s_l1),
                                "lb1", NoOpCallback.INSTANCE)
                                .show();
                    }
                }
            }
        }
    }

    public LeaderboardPromptRunnable(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }
}
