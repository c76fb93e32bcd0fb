/*
 * Relays values the same way as ForwardLongConsumer: each Long goes to the owning CountdownClock's
 * onTick consumer when one is set, and is dropped otherwise.
 */
package app.net;

public final class ForwardLongConsumer2 implements j.a.k.b_2 {
    public final CountdownClock owner;

    public ForwardLongConsumer2(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void a(java.lang.Object obj) throws java.lang.Exception {
        final CountdownClock owner = this.owner;
        final java.lang.Long value = (java.lang.Long) obj;
        final j.a.k.b_2<Long> tickConsumer = owner.onTick;
        if (tickConsumer != null) {
            tickConsumer.a(value);
        }
    }
}
