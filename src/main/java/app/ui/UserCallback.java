/*
 * On a successful user response with data, saves the returned user as the app's current user, then
 * repopulates the ProfileFragment.
 */
package app.ui;

import android.app.Activity;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;

import app.net.ProgressRequestCallback;

public class UserCallback extends ProgressRequestCallback<ResObject<User>> {

  public final ProfileFragment fragment;

  public UserCallback(ProfileFragment fragment, Activity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void e(b.p.a.i.d_2<ResObject<User>> response) {
    try {
        // Nothing is saved or shown when T() is false, the binding is gone or there is no
        // response.
        if (!fragment.T() || fragment.binding == null || response == null)
            return;

        if (response.c() && response.a.isSuccess()) {
            if (response.a.getData() == null) return;

            App.getInstance2().saveUser(response.a.getData());

            ProfileFragment.populateUser(fragment);
        }
    } catch (Throwable t) {
      // Any exception is printed, leaving the profile display as it was.
      t.printStackTrace();
    }
  }
}
