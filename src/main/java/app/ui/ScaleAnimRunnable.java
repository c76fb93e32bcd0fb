/*
 * Animates the quiz dashboard's fab back to full scale on both axes over 300 ms, and skips it when
 * T() is false or binding is null.
 */
package app.ui;

public final class ScaleAnimRunnable implements Runnable {
    public final QuizDashboardFragment fragment;

    public ScaleAnimRunnable(QuizDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        QuizDashboardFragment fragment = this.fragment;
        if(fragment.T() && fragment.binding!=null)
            fragment.binding.fab.animate().scaleX(1).scaleY(1).setDuration(300).start();
    }
}
