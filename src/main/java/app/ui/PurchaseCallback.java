/*
 * Handles the ticket-purchase response for a TicketManager. Completion shows an interstitial. On
 * success, a ticket costing "0" coins publishes a Rewards event with the new balance and opens
 * PurchaseSuccessActivity; any other ticket saves the new balance on the app's user and shows a
 * success message. Any other response shows the server's message or a fallback text.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Rewards;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PurchaseSuccessActivity;

public class PurchaseCallback extends ProgressRequestCallback<ResObject<User>> {
    public final TicketManager fragment;
    public final Ticket ticket;

    public PurchaseCallback(final TicketManager fragment, final Activity activity, final Ticket ticket){
        super(activity);
        this.fragment = fragment;
        this.ticket = ticket;
    }

    @Override
    public void c() {
        // The base completion runs first; the interstitial is shown only while fragment.T() holds
        // and the binding exists, and any error is printed and swallowed.
        super.c();
        try {
            if (fragment.T() && fragment.binding != null)
                TicketManager.showInterstitial(fragment);
        } catch (Throwable e) { e.printStackTrace();}
    }

    @Override
    public void e(d_2<ResObject<User>> response) {
        if (fragment.T() && fragment.binding != null) {
            if (response == null) {
            } else if (response.c() && response.a.isSuccess()) {
                // Coins of "0", compared ignoring case, take the reward path: the balance travels
                // as a Rewards amount through n.a.a.c.b().j instead of being saved to the user
                // here.
                if (ticket.getCoins().equalsIgnoreCase("0")){
                    try {
                        final Rewards reward = new Rewards();
                        reward.setAmount(String.valueOf(response.a.getData().getBalance()));
                        reward.setFromReward(true);
                        n.a.a.c.b().j(reward);
                        PurchaseSuccessActivity.start(fragment.s());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The cached user is updated and saved, so later reads of the app's user see
                    // the new balance.
                    final User user = App.getInstance2().getUser2();
                    user.setBalance(response.a.getData().getBalance());
                    App.getInstance2().saveUser2(user);
                    try {
                        final String _message = fragment.getString(R.string.t_success);
                        App.getInstance2().showErrorDialog(fragment.activity, _message);
                    } catch (Throwable e) {
                        // If the dialog cannot be shown, a short Toast with the same success text
                        // is used instead.
                        e.printStackTrace();
                        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.t_success), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                try {
                    // A null or empty server message falls back to the better_luck string.
                    String _message = response.a.getMessage();
                    _message = _message == null || _message.length() <= 0 ?
                            fragment.getString(R.string.better_luck) : _message;

                    App.getInstance2().showErrorDialog(fragment.activity, _message);
                } catch (Throwable e) { e.printStackTrace();}
            }
        }
    }
}
