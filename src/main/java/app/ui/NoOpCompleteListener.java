/*
 * Ignores the completed task it receives; the single stateless INSTANCE can be shared by every
 * caller.
 */
package app.ui;

public final class NoOpCompleteListener implements b.l.c.e.l.d_2 {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

    @Override
    public final void a(final b.l.c.e.l.i_2 task) {
        // Nothing to do on completion
    }
}
