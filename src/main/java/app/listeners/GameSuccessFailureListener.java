/*
 * Shared singleton e_2 failure callback that only prints the stack trace of the exception it gets.
 */
package app.listeners;

public final class GameSuccessFailureListener implements b.l.c.e.l.e_2 {

    public static final GameSuccessFailureListener INSTANCE = new GameSuccessFailureListener();

    @Override
    public final void a(Exception err) {
        err.printStackTrace();
    }
}
