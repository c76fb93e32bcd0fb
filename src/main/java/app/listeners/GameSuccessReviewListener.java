/*
 * When the review-info task's g() is true, its f() result is cast to ReviewInfo and passed with
 * the activity to the review manager's a call. Otherwise nothing happens.
 */
package app.listeners;

import b.l.c.g.a.i.a_2;

import com.lanrilin.realcashgames.activity.GameSuccessActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class GameSuccessReviewListener implements a_2 {
    public final GameSuccessActivity activity;
    public final b.l.c.g.a.g.a_2 reviewManager;

    public GameSuccessReviewListener(GameSuccessActivity activity, b.l.c.g.a.g.a_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(b.l.c.g.a.i.r task) {
        if (task.g()) {
            reviewManager.a(activity, (ReviewInfo) task.f());
        }
    }
}
