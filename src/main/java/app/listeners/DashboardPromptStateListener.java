/*
 * Logs every state change from a prompt and, only when the state equals 6, opens the dashboard's
 * popup slider with the rewards given at construction. All other states are only logged.
 */
package app.listeners;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.DashBoardActivity;

import java.util.Objects;

import timber.log.Timber;

public final class DashboardPromptStateListener implements q.a.a.a.j_2.e_2 {

    private final DashBoardActivity activity;
    private final Rewards rewards;

    public DashboardPromptStateListener(DashBoardActivity activity, Rewards rewards) {
        this.activity = activity;
        this.rewards = rewards;
    }

    @Override
    public final void a(final q.a.a.a.j_2 prompt, final int state) {
        final DashBoardActivity activity = this.activity;
        final Rewards r = this.rewards;
        // Throws NullPointerException when no activity was supplied, before anything is logged or
        // shown.
        Objects.requireNonNull(activity);
        Timber.i("onPromptStateChanged: " + state);
        if (state == 6) {
            activity.showPopUpSlider(r);
        }
    }
}
