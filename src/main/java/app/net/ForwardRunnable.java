/*
 * Runs the owning CountdownClock's onComplete action if one is set. Unlike DelayedRunnable, it
 * does not call stop first.
 */
package app.net;

public final class ForwardRunnable implements j.a.k.a_2 {
    public final CountdownClock owner;

    public ForwardRunnable(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws java.lang.Exception {
        CountdownClock ct = this.owner;
        final j.a.k.a_2 action = ct.onComplete;
        if (action != null) {
            action.run();
        }
    }
}
