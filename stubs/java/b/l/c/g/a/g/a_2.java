package b.l.c.g.a.g;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import b.l.c.g.a.i.r;

/** Stand-in for Play Core's ReviewManager under its minified name b.l.c.g.a.g.a_2: the review completes without a screen. */
public final class a_2 {
    /** requestReviewFlow() */
    public r<ReviewInfo> b() {
        return new r<>(new ReviewInfo());
    }

    /** launchReviewFlow(activity, info) */
    public r<Void> a(Activity activity, ReviewInfo info) {
        return new r<>(null);
    }
}
