/*
 * Acts on a tapped scratch card according to its status. Status 0 sends an open request to
 * SCRATCH_OPEN_URL with the card id and passes the reply to ScratchCardOpenCallback. Status 1
 * passes the card to n.a.a.c.b().j and then starts ScratchCardOpenActivity. Any other status shows
 * a message that the card was already redeemed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.config.AppConstants;

import com.lanrilin.realcashgames.Model.Scratchcard;
import com.lanrilin.realcashgames.activity.ScratchCardOpenActivity;

public final class ScratchCardClickListener implements b.f.a.a.a.d.c {
    public final GameFragment owner;

    @Override
    public final void m(b.f.a.a.a.b_2 baseQuickAdapter, View view, int position) {
        GameFragment fragment = this.owner;
        Scratchcard card = (Scratchcard) baseQuickAdapter.p_3.get(position);
        if (card.getStatus() == 0) {
            b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.SCRATCH_OPEN_URL);
            request.f("scratch_id", card.getId());
            request.a(new ScratchCardOpenCallback(fragment, fragment.activity, card));
        } else if (card.getStatus() == 1) {
            n.a.a.c.b().j(card);
            // The activity's result comes back to this fragment under request code 1234.
            fragment.startActivityForResult(new Intent(fragment.s(), ScratchCardOpenActivity.class), 1234);
            fragment.activity.overridePendingTransition(17432576, 17432577);
        } else {
            b.q.a.b_2.c("You already redeemed this scratch card.");
        }
    }


    public ScratchCardClickListener(GameFragment owner) {
        this.owner = owner;
    }
}
