/*
 * Shared singleton e_2 failure callback for ticket claims that prints the exception's stack trace
 * and nothing more.
 */
package app.listeners;

public final class TicketClaimFailureListener implements b.l.c.e.l.e_2 {
    public static final TicketClaimFailureListener INSTANCE = new TicketClaimFailureListener();
    
    @Override
    public final void a(Exception exception){
        exception.printStackTrace();
    }
}
