package app.listeners;

import android.animation.Animator;

import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity$AnimationCallback$AnimatorPauseListener;

/**
 * Resumes a paused animator later. It stays paused if the purchase success activity, reached
 * through the outer instances, is finishing or has lost its binding.
 */
public final class AnimatorResumeRunnable implements Runnable {
    public final PurchaseSuccessActivity$AnimationCallback$AnimatorPauseListener animationHolder;
    public final Animator animator;

    public AnimatorResumeRunnable(PurchaseSuccessActivity$AnimationCallback$AnimatorPauseListener animationHolder, Animator animator) {
        this.animationHolder = animationHolder;
        this.animator = animator;
    }

    @Override
    public final void run() {
        if (!animationHolder.this$1.this$0.isFinishing() && animationHolder.this$1.this$0.binding != null) {
            animator.resume();
        }
    }
}
