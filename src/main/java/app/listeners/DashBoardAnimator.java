/*
 * Runnable that animates the dashboard image slider back to full size, scale 1 on both axes, over
 * 300 milliseconds.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardAnimator implements Runnable {
    private final DashBoardActivity activity;

    public DashBoardAnimator(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        activity.binding.imgSlider.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
