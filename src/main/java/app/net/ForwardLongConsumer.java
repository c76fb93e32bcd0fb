/*
 * Relays each received value, cast to Long, to the owning CountdownClock's onTick consumer. When
 * no consumer is set, the value is dropped.
 */
package app.net;

public final class ForwardLongConsumer implements j.a.k.b_2 {
    public final CountdownClock owner;

    public ForwardLongConsumer(CountdownClock owner) {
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
