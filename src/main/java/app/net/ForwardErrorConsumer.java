/*
 * Passes the received value, cast to Throwable, to the owning CountdownClock's onError consumer
 * when one is set. A value that is not a Throwable fails the cast.
 */
package app.net;

public final class ForwardErrorConsumer implements j.a.k.b_2 {
    public final CountdownClock owner;

    public ForwardErrorConsumer(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) throws java.lang.Exception {
        final CountdownClock owner = this.owner;
        final java.lang.Throwable th = (java.lang.Throwable) obj;
        final j.a.k.b_2<Throwable> errorConsumer = owner.onError;
        if (errorConsumer != null) {
            errorConsumer.a(th);
        }
    }
}
