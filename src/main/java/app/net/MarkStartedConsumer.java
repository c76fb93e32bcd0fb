/*
 * Ignores the received value and only sets the owning CountdownClock's started flag to true.
 */
package app.net;

public final class MarkStartedConsumer implements j.a.k.b_2 {
    public final CountdownClock owner;

    public MarkStartedConsumer(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void a(java.lang.Object obj) {
        final CountdownClock owner = this.owner;
        owner.started = true;
    }
}
