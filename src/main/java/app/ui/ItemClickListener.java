/*
 * Item click handler for TicketManager's list that opens the ticket dialog for tickets that
 * qualify.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.Model.Ticket;

import java.util.Objects;
import timber.log.Timber;

public final class ItemClickListener implements b.f.a.a.a.d.c {
    public final TicketManager fragment;

    public ItemClickListener(TicketManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int pos) {
        TicketManager fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            int clickedPos = pos;
            // clickedPos is shifted through adapterHelper only when both conditions hold, and it
            // feeds only the log line; the item lookup uses the unshifted pos.
            if(fragment.moPubNativeEnabled && fragment.adapterHelper!=null ) {
                clickedPos = fragment.adapterHelper.shiftedPosition(clickedPos);
            }

            Timber.i("clickedPos: "+clickedPos+"\tgetAdapterPosition: "+pos);
            Ticket ticket = (Ticket)adapter.p_3.get(pos);
            // Tickets of item type 2, and tickets whose getTime() is zero or negative, open
            // nothing; any exception, such as a failed cast, is printed.
            if(ticket.getItemType()!=2 && ticket.getTime()>0)
                fragment.showTicketDialog(ticket);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
