/*
 * Resets the find-word screen's textThree view to "0" when a() receives an object. The object is
 * cast to Throwable first, so any other type throws before the text changes.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;

public final class FindWordErrorListener implements j.a.k.b_2 {
    private final FindWordActivity activity;

    public FindWordErrorListener(FindWordActivity findWordActivity) {
        this.activity = findWordActivity;
    }

    @Override
    public final void a(final Object o) {
        final FindWordActivity activity = this.activity;
        Throwable t = (Throwable) o;
        activity.binding.textThree.setText("0");
    }
}
