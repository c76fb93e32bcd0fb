/*
 * Handles the reply to submitting the contact value entered on PhoneLocationActivity. A successful
 * reply with data saves the user through saveUser2, closes the screen and opens the dashboard with
 * the same intent extras; otherwise the server message goes to an error dialog, falling back to a
 * short toast if showing the dialog throws.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.PhoneLocationActivity;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;

public class PhoneSubmitCallback extends ProgressRequestCallback<ResObject<User>> {
    public final PhoneLocationActivity phoneLocationActivity;

    public PhoneSubmitCallback(PhoneLocationActivity activity, Activity container) {
        super(container);
        this.phoneLocationActivity = activity;
    }

    @Override
    public void onResponse(d_2<ResObject<User>> response) {
        // A reply for which c() is false is dropped here without any message.
        if (phoneLocationActivity.isFinishing() || phoneLocationActivity.binding == null || response == null || !response.c()) return;
        if (response.a.isSuccess() && response.a.getData() != null) {
            try {
                App.getInstance2().saveUser2(response.a.getData());
                // getIntent still returns this screen's intent after finish, so its extras carry
                // over to the dashboard.
                phoneLocationActivity.finish();
                DashBoardActivity.start(phoneLocationActivity, phoneLocationActivity.getIntent().getExtras(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (response.a != null) {
                    App.getInstance2().showErrorDialog(phoneLocationActivity, response.a.getMessage());
                }
            } catch (Throwable t) {
                t.printStackTrace();
                // The toast is only reached when showErrorDialog itself threw.
                if (response.a != null)
                    Toast.makeText(phoneLocationActivity, response.a.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
