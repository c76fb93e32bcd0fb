/*
 * Posted task that inserts the next winner entry at the top of InstantAdsFragment's list and then
 * schedules another switch, repeating while the view exists.
 */
package app.ui;

public final class InstantAdvanceRunnable implements Runnable {
    public final InstantAdsFragment owner;
    public final int index;

    @Override
    public final void run() {
        int i = this.index;
        if (owner.T() && owner.binding != null) {
            // Insert the next item at the top and schedule the following one.
            owner.adapter.d(0, owner.winners.get(owner.lastIndex).newInstant());
            owner.binding.ticketList.scrollToPosition(0);
            // lastIndex advances before rescheduling, so the next run reads the following winner
            // instead of repeating this one. The same index is handed back to scheduleSwitch.
            owner.lastIndex++;
            owner.scheduleSwitch(i);
        }
    }

    public InstantAdvanceRunnable(InstantAdsFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
