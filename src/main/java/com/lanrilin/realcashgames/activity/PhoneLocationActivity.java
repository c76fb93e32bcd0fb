package com.lanrilin.realcashgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.PhoneSubmitClickListener;
import app.ui.binding.PaymentIdBinding;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;

import f.b.c.j_2;

/**
 * Asks a signed-in user for the payment id that payouts go to: a paytm phone number for Indian
 * users, a PayPal id for the others. Once saved, the dashboard opens again with these extras.
 */
public class PhoneLocationActivity extends j_2 {
    public PaymentIdBinding binding;

    public static void launch(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, PhoneLocationActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentIdBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.inputLayout.setHint(getString(App.getInstance2().isIndianUser() ? R.string.phone_number : R.string.paypal_id));
        binding.submitButton.setOnClickListener(new PhoneSubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
