package app.newsfeed;

/**
 * Failure listener that prints the exception.
 */
public final class ExceptionLogger implements b.l.c.e.l.e_2 {
    /**
     * Stateless, so one shared instance serves every task it is attached to.
     */
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final void a(Exception exception) {
        exception.printStackTrace();
    }
}
