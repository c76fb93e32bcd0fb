/*
 * Handles the withdraw click. When the balance is strictly greater than withdrawAmount, it starts
 * the fragment's interstitial ad flow. Otherwise it shows titleOne's current text as a long toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import timber.log.Timber;

public final class WithdrawClickListener2 implements View.OnClickListener {
    public final WithdrawFragment fragment;

    public WithdrawClickListener2(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    public final void onClick(View view) {
        WithdrawFragment withdrawFragment = this.fragment;
        try {
            Timber.d("mMoney: " + withdrawFragment.balance + "\tnext_withdraw_amt: " + withdrawFragment.withdrawAmount);
            // Equal amounts count as insufficient: a balance of 100 with a withdrawAmount of 100
            // shows the toast.
            if (withdrawFragment.balance > withdrawFragment.withdrawAmount) {
                withdrawFragment.initInterstitialAd();
            } else {
                // The toast reuses the text already shown in titleOne.
                Toast.makeText(withdrawFragment.activity, withdrawFragment.binding.titleOne.getText().toString(), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
