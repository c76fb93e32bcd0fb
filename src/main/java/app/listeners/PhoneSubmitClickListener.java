/*
 * Checks the length of the text entered on PhoneLocationActivity and, if it fits, submits it to
 * AppConstants.baseUrl with PhoneSubmitCallback handling the reply.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.PhoneLocationActivity;

import app.config.AppConstants;
import b.p.a.j.b_2;
import b.p.a.j.c.e_2;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final PhoneLocationActivity activity;

    @Override
    public final void onClick(View view) {
        String phoneNumber = activity.binding.inputField.getText().toString();
        // Indian users need 10 to 13 characters, others 1 to 50; for example an 11-character entry
        // passes for both, a 9-character one only for non-Indian users.
        if (phoneNumber.length() >= (App.getInstance2().isIndianUser() ? 10 : 1) && phoneNumber.length() <= (App.getInstance2().isIndianUser() ? 13 : 50)) {
            e_2 request = new b_2<>(AppConstants.baseUrl);
            if (App.getInstance2().isIndianUser()) {
                // The value is passed to request.f under one of two keys chosen by isIndianUser.
                request.f("paytm", phoneNumber);
            } else {
                request.f("paypal", phoneNumber);
            }

            request.a(new PhoneSubmitCallback(activity, activity));
        } else {
            // A rejected entry shows an error on the input layout and sends no request.
            activity.binding.inputLayout.setError("Please enter valid " + (App.getInstance2().isIndianUser() ? " phone number" : "email"));
        }
    }

    public PhoneSubmitClickListener(PhoneLocationActivity activity) {
        this.activity = activity;
    }
}
