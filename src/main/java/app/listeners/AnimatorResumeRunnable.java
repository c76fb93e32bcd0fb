/*
 * Resumes a paused animator if it runs while the activity behind the pause listener's callback is
 * still open. The activity is reached through animationHolder.callback.activity.
 */
package app.listeners;

import android.animation.Animator;

import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity.AnimationCallback.AnimatorPauseListener;

public final class AnimatorResumeRunnable implements Runnable {
    public final AnimatorPauseListener animationHolder;
    public final Animator animator;

    public AnimatorResumeRunnable(AnimatorPauseListener animationHolder, Animator animator) {
        this.animationHolder = animationHolder;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // If the activity is finishing or its binding is null, the animator is left paused, so a
        // late run does not touch a closed screen.
        if (!animationHolder.callback.activity.isFinishing() && animationHolder.callback.activity.binding != null) {
            animator.resume();
        }
    }
}
