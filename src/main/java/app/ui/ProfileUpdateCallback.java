/*
 * Handles the response to a ProfileFragment profile update. When the response succeeds and carries
 * user data, it saves that user through the App instance and refreshes the fragment with
 * ProfileFragment.populateUser. It then confirms with the profile_update message.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.google.android.material.snackbar.Snackbar;

import app.net.ProgressRequestCallback;

public class ProfileUpdateCallback extends ProgressRequestCallback<ResObject<User>> {
    public final ProfileFragment fragment;

    public ProfileUpdateCallback(ProfileFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<User>> response) {
        try {
            // A response that arrives after T() fails or after the binding is gone is dropped
            // without any message.
            if ((fragment.T()) && fragment.binding != null) {

                if (response == null)
                    return;

                // The save runs only when response.c(), isSuccess and non-null data all hold; any
                // other response is silently ignored.
                if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                    App.getInstance2().saveUser2(response.a.getData());
                    ProfileFragment.populateUser(fragment);
                    // If the Snackbar cannot be created or shown, the same text appears in a short
                    // Toast instead.
                    try {
                        Snackbar.make(fragment.binding.rootView, fragment.activity.getString(R.string.profile_update), Snackbar.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.profile_update), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
