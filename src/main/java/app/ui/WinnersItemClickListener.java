/*
 * Item-child click handler for the ticket list. A click on the exp view of a ticket with winners
 * passes that ticket to n.a.a.c.b().j() and opens WinnersActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.WinnersActivity;
import timber.log.Timber;

public final class WinnersItemClickListener implements b.f.a.a.a.d.b_2 {
    public final TicketManager host;

    @Override
    public final void n(b.f.a.a.a.b_2 quickAdapterHelper, View view, int i) {
        // Clicks on other child views of the item are ignored.
        if (view.getId() == R.id.exp) {
            try {
                // clickedPos is computed for the log line below. When moPubNativeEnabled is set
                // and adapterHelper exists, it is the shifted position; otherwise it equals i.
                int clickedPos = host.moPubNativeEnabled && host.adapterHelper != null ? host.adapterHelper.shiftedPosition(i) : i;
                Timber.i("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + i);
                // The cast expects a Ticket at index i of p_3. A wrong type or an out-of-range
                // index ends in the catch below.
                Ticket ticket = (Ticket) quickAdapterHelper.p_3.get(i);
                // Items of type 2 and tickets with an empty winner list do nothing.
                if (ticket.getItemType() != 2 && ticket.getWinners().size() > 0) {
                    n.a.a.c.b().j(ticket);
                    Activity activity = host.activity;
                    int i2 = WinnersActivity.A;
                    // The ticket is handed over before the activity starts. The intent itself
                    // carries no extras.
                    activity.startActivity(new Intent(activity, WinnersActivity.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WinnersItemClickListener(TicketManager host) {
        this.host = host;
    }
}
