/*
 * Converts each Long from a timer stream for the owning CountdownClock, and also records that Long
 * as the clock's elapsed value.
 */
package app.net;

public final class RemainingTimeMapper implements j.a.k.c { // 剩余时间 = 总时长 - 已过时间
    public final CountdownClock owner;

    public RemainingTimeMapper(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        final CountdownClock owner = this.owner;
        final java.lang.Long remainingNow = (java.lang.Long) obj;
        // Despite its name, remainingNow holds the elapsed count: with totalTime 60 and input 15,
        // it stores 15 and emits 45.
        owner.elapsed = remainingNow;
        return owner.totalTime - remainingNow;
    }
}
