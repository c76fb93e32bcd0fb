/*
 * Fills the TicketFragment's ticket list from a ticket list response. It shows the empty view when
 * there is nothing to display, and starts the adapter's countdown once new tickets are in place.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.Ticket;

import app.net.ProgressRequestCallback;

public class TicketListCallback extends ProgressRequestCallback<ResList<Ticket>> {

  public final TicketFragment fragment;

  public TicketListCallback(TicketFragment fragment, Activity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void b(b.p.a.i.d_2<ResList<Ticket>> response) {
    super.b(response);
    try {
        // Skips UI work when T() is false or the view binding is gone.
        if (!fragment.T() || fragment.binding == null)
            return;
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override
  public void e(b.p.a.i.d_2<ResList<Ticket>> response) {
    try {
        if (!fragment.T() || fragment.binding == null || response == null)
            return;

        // A failed response, or one not marked successful, shows the empty view. So does a null or
        // empty data list.
        if (response.c() && response.a.isSuccess()) {
            if (response.a.getData() == null || response.a.getData().size() <= 0) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            try {
                fragment.binding.emptyView.setVisibility(View.GONE);
                // Clearing before adding replaces the old tickets, so a repeat load does not
                // duplicate them.
                fragment.ticketAdapter.p_3.clear();
                fragment.ticketAdapter.f(response.a.getData());
                // The countdown starts only after the new tickets are in the adapter.
                fragment.ticketAdapter.startCountdown();
            } catch (Exception e) {
              e.printStackTrace();
            }
        } else {
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
