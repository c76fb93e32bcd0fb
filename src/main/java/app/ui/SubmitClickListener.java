/*
 * Validates the profile form and, if it passes, sends first name, last name, email and a fourth
 * value to the update-profile URL, with ProfileUpdateCallback handling the reply. Checks run in
 * order and stop at the first failure: empty email, malformed email, then a fourth input that is
 * too short.
 */
package app.ui;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import app.config.AppConstants;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

public final class SubmitClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public SubmitClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ProfileFragment fragment = this.fragment;
        if (fragment.binding.inputOne.getText().toString().isEmpty())
            Toast.makeText(fragment.activity, R.string.p_v, Toast.LENGTH_SHORT).show();
        else if (!Patterns.EMAIL_ADDRESS.matcher(fragment.binding.inputOne.getText().toString()).matches())
            Toast.makeText(fragment.activity, R.string.invalid_mail, Toast.LENGTH_SHORT).show();
        else {
            // This value is a minimum length: 10 characters when isIndianUser() is true, otherwise
            // 1. So 9 characters fails in the first case, and an empty input fails in both.
            int maxLength = App.getInstance2().isIndianUser() ? 10 : 1;
            if (fragment.binding.inputFour.getText().length() < maxLength)
                fragment.binding.inputFour.setError("Please enter value");
            else {
                b.p.a.j.c.e_2 r = new b.p.a.j.b_2<>(AppConstants.UPDATE_PROFILE_URL);
                r.f("first_name", fragment.binding.inputTwo.getText().toString());
                r.f("last_name", fragment.binding.inputThree.getText().toString());
                r.f("email", fragment.binding.inputOne.getText().toString());
                // The key for the fourth input is picked by the same isIndianUser() check used for
                // the length rule, so the two always agree.
                r.f(App.getInstance2().isIndianUser() ? "paytm" : "paypal", fragment.binding.inputFour.getText().toString());
                r.a(new ProfileUpdateCallback(fragment, fragment.activity));
            }
        }
    }

}
