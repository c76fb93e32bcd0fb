/*
 * Handles the response to opening a scratch card from GameFragment. On success it hands the
 * returned card to n.a.a.c.b().j and starts ScratchCardOpenActivity with request code 1234. When
 * the fragment sits in a WithdrawFragment, it also deducts the card's cost from the saved balance
 * and displays the new total. Otherwise the server's message goes to b.q.a.b_2.c.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;

import app.net.ProgressRequestCallback;
import f.o.c.l_2;

public class ScratchCardOpenCallback extends ProgressRequestCallback<ResObject<Scratchcard>> {
    public final GameFragment fragment;
    /**
     * The card the request was made for; its tago is the cost deducted on success.
     */
    public final Scratchcard scratchcard;

    public ScratchCardOpenCallback(GameFragment fragment, Activity activity, final Scratchcard scratchcard) {
        super(activity);
        this.fragment = fragment;
        this.scratchcard = scratchcard;
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<Scratchcard>> response) {

        try {
            if ((fragment.T()) && fragment.binding != null) {

                if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                    n.a.a.c.b().j(response.a.getData());
                    // 1234 is the code GameFragment.a0 checks before reading the wallet extra.
                    fragment.startActivityForResult(new Intent(fragment.s(), ScratchCardOpenActivity.class), 1234);

                    l_2 parentFrag = fragment.J;
                    if (parentFrag != null && parentFrag instanceof WithdrawFragment) {
                        try {
                            User user = App.getInstance2().getUser2();
                            int coin = user.getBalance();
                            // For example, a balance of 500 and a tago of "50" saves and shows 450
                            // coins. A non-numeric tago throws before setBalance, so the stored
                            // balance stays unchanged.
                            coin = coin - Integer.parseInt(scratchcard.getTago());
                            user.setBalance(coin);
                            App.getInstance2().saveUser2(user);
                            ((WithdrawFragment) parentFrag).binding.titleTwo.setText(coin + " coins");
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                    return;
                } else {
                    b.q.a.b_2.c(response.a.getMessage());
                }

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
