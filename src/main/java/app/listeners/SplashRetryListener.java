/*
 * Dialog button listener for the splash screen that calls retry for any button, since the which
 * argument is not checked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lanrilin.realcashgames.activity.SplashActivity;

public final class SplashRetryListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.retry();
    }

    public SplashRetryListener(SplashActivity activity) {
        this.activity = activity;
    }
}
