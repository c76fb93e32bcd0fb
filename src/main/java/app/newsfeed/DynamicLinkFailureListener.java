/*
 * Shared, stateless listener that shareNews attaches to the dynamic-link task; its callback only
 * reads NewsfeedBookmarkFragment.initialCount.
 */
package app.newsfeed;

import b.l.c.e.l.d_2;
import b.l.c.e.l.i_2;

public final class DynamicLinkFailureListener implements d_2 {
    public static final DynamicLinkFailureListener INSTANCE = new DynamicLinkFailureListener();

    @Override
    public final void a(i_2 task) {
        int count = NewsfeedBookmarkFragment.initialCount;
    }
}
