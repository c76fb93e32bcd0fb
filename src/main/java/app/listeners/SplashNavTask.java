/*
 * Runnable that moves the splash screen on through navigateNext once splashData is set, skipped
 * while it is null or the activity is finishing.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.SplashActivity;

public final class SplashNavTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        if (!activity.isFinishing() && activity.splashData != null) {
            activity.navigateNext();
        }
    }

    public SplashNavTask(SplashActivity activity) {
        this.activity = activity;
    }
}
