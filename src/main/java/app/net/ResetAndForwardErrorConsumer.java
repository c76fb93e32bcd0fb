/*
 * Stops the owning CountdownClock and then hands the Throwable to its onError consumer, so stop()
 * has already run when the consumer is called. Without a consumer, the error is absorbed after
 * stopping.
 */
package app.net;

public final class ResetAndForwardErrorConsumer implements j.a.k.b_2 {
    public final CountdownClock owner;

    public ResetAndForwardErrorConsumer(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final void a(java.lang.Object obj) throws java.lang.Exception {
        final CountdownClock owner = this.owner;
        final java.lang.Throwable th = (java.lang.Throwable) obj;
        owner.stop();
        final j.a.k.b_2<Throwable> errorConsumer = owner.onError;
        if (errorConsumer != null) {
            errorConsumer.a(th);
        }
    }
}
