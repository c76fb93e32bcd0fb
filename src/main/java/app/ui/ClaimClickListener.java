/*
 * Handles the confirm tap on a ticket's input sheet. It logs a Firebase "spend_virtual_currency"
 * event tagged "Claim" with the ticket title, cancels the sheet, copies the typed text into the
 * Ticket, and hands the ticket to TicketFragment.claimTicket.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.InputFormBinding2;
import com.lanrilin.realcashgames.Model.Ticket;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ClaimClickListener implements View.OnClickListener {
    public final TicketFragment fragment;
    public final Ticket ticket;
    public final b.l.c.f.i.d_2 dialog;
    public final InputFormBinding2 binding;

    public ClaimClickListener(TicketFragment ticketFragment, Ticket ticket2, b.l.c.f.i.d_2 bottomSheetDialog, InputFormBinding2 inputFormBinding2) {
        this.fragment = ticketFragment;
        this.ticket = ticket2;
        this.dialog = bottomSheetDialog;
        this.binding = inputFormBinding2;
    }

    @Override
    public final void onClick(View view) {
        TicketFragment ticketFragment = this.fragment;
        Ticket ticket2 = this.ticket;
        b.l.c.f.i.d_2 bottomSheetDialog = this.dialog;
        InputFormBinding2 inputFormBinding2 = this.binding;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "Claim");
            bundle.putString("item_brand", ticket2.getTitle());
            // Only NumberFormatException is caught around the analytics call; the cancel, setInput
            // and claim steps below run after it either way.
            FirebaseAnalytics.getInstance(ticketFragment.s()).a("spend_virtual_currency", bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bottomSheetDialog.cancel();
        // setInput must come before claimTicket so the claim carries the text as it is at click
        // time; an empty field is stored unchanged.
        ticket2.setInput(inputFormBinding2.inputEdit.getText().toString());
        ticketFragment.claimTicket(ticket2);
    }
}
