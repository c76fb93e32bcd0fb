/*
 * Click listener that confirms a ticket claim by finishing its activity with a result.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanrilin.realcashgames.activity.TicketClaimActivity;

import java.util.Objects;

public final class TicketClaimConfirmListener implements View.OnClickListener {
    
    public TicketClaimConfirmListener(TicketClaimActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view){
        Activity head = activity;
        Objects.requireNonNull(head);
        // -1 is Activity.RESULT_OK; the empty Intent carries no extras, so the caller can only
        // tell that the claim was confirmed.
        head.setResult(-1, new Intent());
        head.finish();
    }

    public final TicketClaimActivity activity;
}
