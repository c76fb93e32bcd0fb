/*
 * Reacts to prompt state changes on the dashboard and, at one particular state, moves the user
 * toward the reward slider. If the gift button is visible and the intro has not been skipped, it
 * builds a spotlight over the gift with a DashboardPromptStateListener that carries the same
 * reward. Otherwise the slider opens directly. The activity and reward are held from construction
 * and passed along unchanged.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import app.dialog.Spotlight;
import timber.log.Timber;
import q.a.a.a.j_2;

public final class GiftPromptListener implements j_2.e_2 {

    public final DashBoardActivity activity;
    public final Rewards reward;

    public GiftPromptListener(DashBoardActivity activity, Rewards reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public final void a(j_2 prompt, int i) {
        DashBoardActivity that = this.activity;
        Rewards rewards = this.reward;
        Timber.i("onPromptStateChanged(): " + i);
        // Only state 6 is acted on; every other state is just logged.
        if (i == 6 && !that.isFinishing()) {
            if (that.binding != null) {
                try {
                    // should i show tutorial?
                    if (that.binding.gift.getVisibility() == View.VISIBLE && !App.getInstance2().isIntroSkipped()) {
                        // The spotlight is built before the wasShown check below decides whether
                        // it is displayed.
                        final Spotlight spotlight = app.dialog.ProgressDialogHelper.showActivitySpotlight(
                                that,
                                that.binding.gift,
                                that.getString(R.string.surprise_gift),
                                that.getString(R.string.gift_msg),
                                "new_gift",
                                new DashboardPromptStateListener(that, rewards)
                        );
                        // When spotlight.wasShown() is true the slider opens right away and the spotlight
                        // is not shown.
                        if (spotlight.wasShown()) {
                            Timber.d("showLangTutorial() key set");
                            that.showPopUpSlider(rewards);
                        } else {
                            spotlight.show();
                        }
                    } else {
                        Timber.d("showGiftTutorial() skip intro");
                        that.showPopUpSlider(rewards);
                    }
                } catch (Exception e) {
                    // A failure while building or showing the spotlight is printed and dropped, so
                    // in that case the slider does not open.
                    e.printStackTrace();
                }
            }
        }
    }

}
