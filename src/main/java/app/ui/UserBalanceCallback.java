/*
 * Handles the reply to a balance request from PredConfirmDialog: the returned balance is written
 * into App's stored user, the result is passed to the dialog's confirmCallback, and Y0(false,
 * false) is called on the dialog.
 */
package app.ui;

import android.app.Activity;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import timber.log.Timber;

public class UserBalanceCallback extends ProgressRequestCallback<ResObject<User>> {

    public final PredConfirmDialog fragment;

    public UserBalanceCallback(PredConfirmDialog fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void e(d_2<ResObject<User>> response) {
        try {
            // Without a callback or a body, the user is not updated or notified, but Y0 below
            // still runs.
            if (fragment.confirmCallback != null) {
                if (response.a != null) {
                    Timber.i("response: " + response.a.getMessage());
                    // A failed save is only logged, so the callback still hears the result.
                    try {
                        User user = App.getInstance2().getUser2();
                        user.setBalance(response.a.getData().getBalance());
                        App.getInstance2().saveUser2(user);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    fragment.confirmCallback.onDialogClose(response.a.isSuccess(), response.a.getMessage());
                }
            }

            fragment.Y0(false, false);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
