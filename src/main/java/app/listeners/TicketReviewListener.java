/*
 * Completion callback for a review request. When task.g() returns true, it passes the task's
 * result, cast to ReviewInfo, together with the activity, to the review manager supplied at
 * construction.
 */
package app.listeners;

import b.l.c.g.a.i.a_2;

import com.lanrilin.realcashgames.activity.TicketClaimActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class TicketReviewListener implements a_2 {
    private final TicketClaimActivity activity;
    private final b.l.c.g.a.g.a_2 reviewManager;

    public TicketReviewListener(TicketClaimActivity activity, b.l.c.g.a.g.a_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override public final void a(b.l.c.g.a.i.r task) {
        if (task.g()) {
            reviewManager.a(activity, (ReviewInfo) task.f());
        }
    }
}
