/*
 * Stops the owning CountdownClock first and then runs its onComplete action, if one is set. An
 * exception thrown by that action propagates to the caller.
 */
package app.net;

public final class DelayedRunnable implements j.a.k.a_2 {
    public final CountdownClock owner;

    public DelayedRunnable(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws java.lang.Exception {
        final CountdownClock owner = this.owner;
        owner.stop();
        final j.a.k.a_2 action = owner.onComplete;
        if (action != null) {
            action.run();
        }
    }
}
