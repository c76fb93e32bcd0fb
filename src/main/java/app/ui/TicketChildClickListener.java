/*
 * Routes taps on a ticket row's R.id.exp child according to the ticket's winner and claim fields.
 * Depending on those fields, a tap opens the claim view, opens WinnersActivity, shows the input
 * sheet, or claims the ticket straight away. Taps on other child views are ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.WinnersActivity;
import timber.log.Timber;

public final class TicketChildClickListener implements b.f.a.a.a.d.b_2 {
    public final TicketFragment fragment;

    public TicketChildClickListener(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
    }

    @Override
    public final void n(b.f.a.a.a.b_2 adapter, View view, int position) {
        TicketFragment ticketFragment = this.fragment;
        if (view.getId() == R.id.exp) {
            try {
                // position indexes adapter.p_3 directly. An out-of-range index or a failed cast is
                // printed by the catch below.
                Ticket ticket = (Ticket) adapter.p_3.get(position);
                Timber.i("onItemChildClick: " + ticket.toString());
                // Non-winners do nothing. For winners, isClaimed 1 goes to the claim view and 2
                // goes to the winners list. Any other value claims the ticket, through the input
                // sheet when isIs_input is true.
                if (ticket.getIsWinner() == 1) {
                    if (ticket.getIsClaimed() == 1) {
                        n.a.a.c.b().j(ticket);
                        ticketFragment.openTicketClaim();
                    } else if (ticket.getIsClaimed() == 2) {
                        // With isClaimed 2 and an empty winners list, the tap does nothing.
                        if (ticket.getWinners().size() > 0) {
                            n.a.a.c.b().j(ticket);
                            Activity activity = ticketFragment.activity;
                            activity.startActivity(new Intent(activity, WinnersActivity.class));
                        }
                    } else if (ticket.isIs_input()) {
                        ticketFragment.showClaimSheet(ticket);
                    } else {
                        ticketFragment.claimTicket(ticket);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
