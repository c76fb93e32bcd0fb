/*
 * Records each incoming Long as the owner's elapsed value and maps it to totalTime minus that
 * value minus offset. For example, totalTime 60, input 10 and offset 5 give 45.
 */
package app.net;

public final class RemainingAfterOffsetMapper implements j.a.k.c {
    public final CountdownClock owner;

    public RemainingAfterOffsetMapper(CountdownClock owner) {
        this.owner = owner;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        final CountdownClock owner = this.owner;
        final java.lang.Long passed = (java.lang.Long) obj;
        owner.elapsed = passed;
        return owner.totalTime - passed - owner.offset; // 扣除偏移后的剩余时间
    }
}
