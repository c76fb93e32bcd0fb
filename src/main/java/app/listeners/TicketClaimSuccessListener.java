/*
 * Shared singleton d_2 callback for ticket claims whose a method ignores the task.
 */
package app.listeners;

public final class TicketClaimSuccessListener implements b.l.c.e.l.d_2 {

    public static final TicketClaimSuccessListener INSTANCE = new TicketClaimSuccessListener();

    @Override
    public final void a(b.l.c.e.l.i_2 task){
    }
}
