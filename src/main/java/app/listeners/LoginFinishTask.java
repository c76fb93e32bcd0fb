/*
 * Deferred end of login. If the login screen is still live, it dismisses the shared progress
 * dialog, finishes itself and starts the dashboard, forwarding the extras from the login intent.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.LoginActivity;

public final class LoginFinishTask implements Runnable {

    public final LoginActivity activity;

    public LoginFinishTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoginActivity that = this.activity;
        if (!that.isFinishing() && that.binding != null) {
            app.dialog.ProgressDialogHelper.dismissProgress();
            that.finish();
            DashBoardActivity.start(that, that.getIntent().getExtras(), null);
        }
    }

}
