/*
 * Animates the owner's fab back to full scale on both axes over 300 ms. The owner's binding must
 * be non-null when run.
 */
package app.ui;

public final class ScaleUpRunnable implements Runnable {

    public final QuizListFragment owner;

    public ScaleUpRunnable(final QuizListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.binding.fab.animate().scaleX(1.0F).scaleY(1.0F).setDuration(300L)
                .start();
    }
}
