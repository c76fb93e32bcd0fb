/*
 * Click handler that hands the reward to n.a.a.c.b().j(...) and then opens
 * LinkSocialAccountActivity from the profile fragment's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;

import java.util.Objects;

public final class RewardLinkClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Rewards reward;

    public RewardLinkClickListener(ProfileFragment fragment, Rewards reward) {
        this.fragment = fragment;
        this.reward = reward;
    }

    @Override
    public final void onClick(View v) {
        ProfileFragment fragment = this.fragment;
        Rewards reward = this.reward;
        Objects.requireNonNull(fragment);
        // The reward is handed over before startActivity, so it has already been passed on when
        // the new screen is created.
        n.a.a.c.b().j(reward);
        fragment.activity.startActivity(new Intent(fragment.activity, LinkSocialAccountActivity.class));
    }
}
