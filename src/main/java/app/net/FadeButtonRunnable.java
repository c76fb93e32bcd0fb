/*
 * Starts animating the button's alpha to 0.5 through its animate() animator, leaving the button
 * half transparent. Any throwable raised by that call is printed and not rethrown.
 */
package app.net;

public final class FadeButtonRunnable implements java.lang.Runnable {
    public final com.lanrilin.realcashgames.utils.MovableFloatingActionButton button;

    public FadeButtonRunnable(com.lanrilin.realcashgames.utils.MovableFloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        final com.lanrilin.realcashgames.utils.MovableFloatingActionButton btn = button;
        try {
            btn.animate().alpha(0.5f);
        } catch (java.lang.Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
