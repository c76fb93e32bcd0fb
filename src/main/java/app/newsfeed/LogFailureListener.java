/*
 * A single stateless instance whose a method only prints the given exception's stack trace.
 */
package app.newsfeed;

public final class LogFailureListener implements b.l.c.e.l.e_2 {

    public static final LogFailureListener instance = new LogFailureListener();

    @Override
    public void a(Exception e) {
        e.printStackTrace();
    }
}
