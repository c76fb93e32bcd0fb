/*
 * Reacts to the in-app update info fetched for the dashboard; nothing happens for values other
 * than the two checked below.
 */
package app.listeners;

import android.content.IntentSender;

import b.l.c.g.a.a.a_2;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class InAppUpdateSuccessListener implements b.l.c.g.a.i.c {
    public final DashBoardActivity activity;

    @Override
    public final void onSuccess(Object result) {
        a_2 appUpdateInfo = (a_2) result;
        // When o() returns 3, the info is passed to appUpdateManager.c with 1, the activity and
        // request code 3333; otherwise an l() of 11 shows the update snackbar.
        if (appUpdateInfo.o() == 3) {
            try {
                activity.appUpdateManager.c(appUpdateInfo, 1, activity, 3333);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.l() == 11) {
            activity.showUpdateSnackbar();
        }
    }

    public InAppUpdateSuccessListener(DashBoardActivity activity) {
        this.activity = activity;
    }
}
