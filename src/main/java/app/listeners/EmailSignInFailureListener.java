/*
 * Shared failure listener that only prints the stack trace of the exception it receives.
 */
package app.listeners;

public final class EmailSignInFailureListener implements b.l.c.e.l.e_2 {
	public final static EmailSignInFailureListener INSTANCE = new EmailSignInFailureListener();

	@Override
	public final void a(final Exception ex) {
		ex.printStackTrace();
	}
}
