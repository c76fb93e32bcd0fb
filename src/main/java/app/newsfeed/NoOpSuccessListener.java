/*
 * A single stateless listener whose a method ignores the i_2 task it receives.
 */
package app.newsfeed;

public final class NoOpSuccessListener implements b.l.c.e.l.d_2 {
    public static final NoOpSuccessListener instance = new NoOpSuccessListener();

    @Override
    public void a(b.l.c.e.l.i_2 task) {
        // ignore
    }
}
