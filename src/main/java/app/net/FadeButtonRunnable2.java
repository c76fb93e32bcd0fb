/*
 * Does the same as FadeButtonRunnable: animates the given button's alpha to 0.5, and prints rather
 * than rethrows any throwable raised by that call.
 */
package app.net;

public final class FadeButtonRunnable2 implements java.lang.Runnable {
    public final com.lanrilin.realcashgames.utils.MovableFloatingActionButton button;

    public FadeButtonRunnable2(com.lanrilin.realcashgames.utils.MovableFloatingActionButton button) {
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
