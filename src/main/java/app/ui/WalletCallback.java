/*
 * Receives the wallet reply for WithdrawFragment. On a successful reply with data it pushes the
 * wallet and next withdraw amount into the fragment and shows the reply message; b clears the
 * message with an empty string and c asks the fragment to show its interstitial. Every path first
 * checks T() and a non-null binding.
 */
package app.ui;

import android.app.Activity;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.UserWallet;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import timber.log.Timber;

public class WalletCallback extends ProgressRequestCallback<ResObject<UserWallet>> {

    public final WithdrawFragment fragment;

    public WalletCallback(WithdrawFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<ResObject<UserWallet>> response) {
        super.b(response);
        if (fragment.T() && fragment.binding != null) {
            WithdrawFragment.showError(fragment, "");
        }
    }

    @Override
    public void c() {
        super.c();

        try {
            if (fragment.T() && fragment.binding != null) {
                WithdrawFragment.showInterstitial(fragment);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void e(d_2<ResObject<UserWallet>> response) {

        try {
            // Returns early when T() is false, the binding is null or no response arrived.
            if (!fragment.T() || fragment.binding == null || response == null)
                return;

            if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                if(response.a.getData() !=null) {
                    UserWallet wallet = response.a.getData();
                    Timber.i("" + wallet.toString());
                    fragment.updateWallet(wallet);
                    fragment.updateWithdrawAmount(wallet.getUserNextWithdrawAmt());
                    // The server message is shown through showError even on success.
                    WithdrawFragment.showError(fragment, response.a.getMessage());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
