/*
 * Shared failure listener without state that prints the exception's stack trace. The single
 * INSTANCE serves every caller.
 */
package app.listeners;

import b.l.c.e.l.e_2;

public final class QuizCompleteFailureListener implements e_2 {
    public static final QuizCompleteFailureListener INSTANCE = new QuizCompleteFailureListener();

    @Override
    public final void a(Exception exception) {
        exception.printStackTrace();
    }
}
