/*
 * On click, asks the TicketManager to load a MoPub interstitial for the held ticket, then cancels
 * the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.lanrilin.realcashgames.Model.Ticket;

public final class TicketDeleteClickListener implements View.OnClickListener {

  public final TicketManager manager;

  public final Ticket ticket;

  public final f.b.c.g_2 dialog;

  public TicketDeleteClickListener(TicketManager manager, Ticket ticket, f.b.c.g_2 dialog) {
    this.manager = manager;
    this.ticket = ticket;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    // If loading throws, the exception is printed and the dialog stays open.
    try {
      manager.loadMoPubInterstitial(ticket);
      dialog.cancel();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
}
