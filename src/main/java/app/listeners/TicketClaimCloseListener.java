/*
 * Click listener that finishes the ticket claim activity without setting a result, so the caller
 * gets the default cancelled result.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.TicketClaimActivity;

public final class TicketClaimCloseListener implements View.OnClickListener {
    public final TicketClaimActivity activity;

    public TicketClaimCloseListener(TicketClaimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
