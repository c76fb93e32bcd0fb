/*
 * Handles the response to a TicketFragment withdrawal request. On success it passes a ready
 * ReviewInfo to fragment.reviewManager.a, stores the server message on the fragment and calls
 * TicketFragment.showInterstitial. A rejected response shows the server message in a Snackbar. The
 * b override shows the fixed withdraw_error Snackbar, and the c override requests TICKETS_URL
 * again through TicketListCallback.
 */
package app.ui;

import android.app.Activity;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Ticket;
import com.lanrilin.realcashgames.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;

import app.config.AppConstants;
import app.ui.binding.TicketsBinding;
import app.net.ProgressRequestCallback;

public class WithdrawCallback extends ProgressRequestCallback<ResObject<Ticket>> {
    public final TicketFragment fragment;

    public WithdrawCallback(TicketFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void c() {
        // The base behaviour runs first, then the ticket list is requested again.
        super.c();
        // reload the ticket list
        new b.p.a.j.a_2(AppConstants.TICKETS_URL).a(new TicketListCallback(fragment, fragment.activity));
    }

    @Override
    public void b(b.p.a.i.d_2<ResObject<Ticket>> response) {
        super.b(response);
        TicketsBinding binding;
        // The error Snackbar appears only while T() holds and the binding exists; its okay action
        // does nothing beyond closing.
        if ((fragment.T()) && (binding = fragment.binding) != null) {
            final Snackbar snackbar = Snackbar.make(binding.ticketList, fragment.O().getString(R.string.withdraw_error), Snackbar.LENGTH_LONG);
            snackbar.setAction(fragment.O().getString(R.string.okay), NoOpClickListener.INSTANCE);
            snackbar.show();
        }
    }

    @Override
    public void e(b.p.a.i.d_2<ResObject<Ticket>> response) {

        try {
            if ((fragment.T()) && fragment.binding != null) {
                if (response == null) {
                    return;
                }

                // Both response.c() and isSuccess must hold; if either fails, the server message
                // is shown instead.
                final boolean isOk = (response.c() && response.a.isSuccess());
                if (isOk) {
                    try {
                        ReviewInfo reviewInfo = fragment.reviewInfo;
                        // The review step has its own catch, so a failure there still lets the
                        // message and interstitial follow.
                        if (reviewInfo != null)
                            fragment.reviewManager.a(fragment.activity, reviewInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // showInterstitial is called after the message is stored on the fragment.
                    fragment.message = response.a.getMessage();
                    TicketFragment.showInterstitial(fragment);

                } else {
                    Snackbar snackbar = Snackbar.make(fragment.binding.ticketList, response.a.getMessage(), Snackbar.LENGTH_LONG);
                    snackbar.setAction(fragment.O().getString(R.string.okay), NoOpClickListener2.INSTANCE);
                    snackbar.show();
                }

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
