/*
 * Displays a freshly won reward taken from the sticky Rewards, and closes itself at once when none
 * was posted. The amount goes to an animated counter whose prefix and postfix depend on IS_CASH. A
 * coin image swings in a loop: AnimationCallback pauses it at each turn, and its pause listener
 * schedules the resume. With SHOW_AD a rewarded video starts loading in onCreate; Continue shows
 * it only if it has loaded, always finishes, and onDestroy releases it.
 */
package com.lanrilin.realcashgames.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.RewardedVideoAd;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.R;

import app.listeners.AnimatorResumeRunnable;
import app.listeners.PurchaseRewardedAdListener;
import app.ui.binding.AnimatedCounterBinding;

/**
 * Shows a reward just won (daily bonus, gift, music, referral or a free ticket), handed over as the
 * sticky Rewards: its amount counted up in coins, or in cash with IS_CASH, and its message. With
 * SHOW_AD a rewarded video loads, and Continue shows it before closing.
 */
public class PurchaseSuccessActivity extends AppCompatActivity {
    /**
     * Nulled in onDestroy; the pause listener checks it so that no resume is posted once the
     * screen is torn down.
     */
    public AnimatedCounterBinding binding;
    // The Unity placement that PurchaseRewardedAdListener loads when the video fails.
    public String placementId;
    /**
     * Null unless SHOW_AD was set, which is why the Continue handler and onDestroy both check it.
     */
    public RewardedVideoAd rewardedAd;

    /**
     * Adds no extras, so IS_CASH and SHOW_AD read as false: the amount shows in coins and no video
     * loads.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PurchaseSuccessActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rewards rewards = n.a.a.c.b().c(Rewards.class);
        if (rewards == null) {
            finish();
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.activity_purchase_success, null, false);
        binding = new AnimatedCounterBinding((RelativeLayout) root, root.findViewById(R.id.animation1),
                root.findViewById(R.id.counter), root.findViewById(R.id.label), root.findViewById(R.id.animation2),
                root.findViewById(R.id.value));
        setContentView(root);
        // For example, amount "50" without IS_CASH shows 50 followed by the coins string; with
        // IS_CASH, the currency symbol comes before 50 and no postfix follows.
        boolean cash = getIntent().getBooleanExtra("IS_CASH", false);
        binding.counterTv.prefix = cash ? App.getInstance2().getCurrencySymbol() : "";
        binding.counterTv.setPostfixString(cash ? "" : getString(R.string.coins));
        binding.counterTv.setNumberString(rewards.getAmount());
        String msg = rewards.getMsg();
        binding.label.setText(msg != null && msg.length() > 0 ? msg : getString(R.string.congratulations));
        // finish runs right after show, and also when no ad has loaded, so Continue always closes
        // the screen.
        binding.valueTv.setOnClickListener(view -> {
            if (rewardedAd != null && rewardedAd.isAdLoaded()) {
                rewardedAd.show();
            }
            finish();
        });
        // The coin swings, resting a moment at each end of a swing.
        ObjectAnimator swing = ObjectAnimator.ofFloat(binding.animation1, View.ROTATION, -15f, 15f);
        swing.setDuration(600);
        swing.setRepeatCount(ValueAnimator.INFINITE);
        swing.setRepeatMode(ValueAnimator.REVERSE);
        // One callback serves both listeners: its repeat hook pauses the animator, and the pause
        // listener reads its activity to schedule the resume.
        AnimationCallback callback = new AnimationCallback(this);
        swing.addListener(callback);
        swing.addPauseListener(new AnimationCallback.AnimatorPauseListener(callback));
        swing.start();
        if (getIntent().getBooleanExtra("SHOW_AD", false)) {
            // Set before loading so it is ready if the ad listener's failure path needs it.
            placementId = getString(R.string.unity_reward_purchase_success);
            rewardedAd = new RewardedVideoAd(this, getString(R.string.fb_reward_purchase_success));
            rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(new PurchaseRewardedAdListener(this)).build());
        }
    }

    @Override
    public void onDestroy() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        binding = null;
        super.onDestroy();
    }

    /**
     * Pauses the coin's swing at each turn; its pause listener resumes it later.
     */
    public static class AnimationCallback extends AnimatorListenerAdapter {
        public final PurchaseSuccessActivity activity;

        public AnimationCallback(PurchaseSuccessActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            // With REVERSE mode each repeat is a turn at -15 or 15 degrees, so the coin stops at
            // both ends.
            animator.pause();
        }

        public static class AnimatorPauseListener implements Animator.AnimatorPauseListener {
            public final AnimationCallback callback;

            public AnimatorPauseListener(AnimationCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onAnimationPause(Animator animator) {
                if (callback.activity.binding != null) {
                    // Each half-swing therefore takes 600 ms of motion plus a 400 ms rest, about
                    // one second per side.
                    callback.activity.binding.rootView.postDelayed(new AnimatorResumeRunnable(this, animator), 400);
                }
            }

            @Override
            public void onAnimationResume(Animator animator) {
            }
        }
    }
}
