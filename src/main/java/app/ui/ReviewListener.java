/*
 * Stores the ReviewInfo from a finished Play review request on TicketFragment.reviewInfo, but only
 * when task.g() is true.
 */
package app.ui;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewListener implements b.l.c.g.a.i.a_2 {
    public final TicketFragment fragment;

    public ReviewListener(TicketFragment ticketFragment) {
        this.fragment = ticketFragment;
    }

    @Override
    public final void a(b.l.c.g.a.i.r task) {
        TicketFragment ticketFragment = this.fragment;
        if (task.g()) {
            // When g() is false, reviewInfo keeps whatever value it had before.
            ticketFragment.reviewInfo = (ReviewInfo) task.f();
        }
    }
}
