/*
 * Shared singleton d_2 callback whose a method does nothing with the task it receives.
 */
package app.listeners;

public final class DashBoardSuccessListener implements b.l.c.e.l.d_2 {

    public static final DashBoardSuccessListener INSTANCE = new DashBoardSuccessListener();

    @Override
    public final void a(b.l.c.e.l.i_2 task) {
    }
}
