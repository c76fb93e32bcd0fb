package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;

/**
 * Shows the seconds left of a word round on the ring and in the time label, as QuizTimerListener
 * does for the quiz.
 */
public final class FindWordTimerConsumer implements j.a.k.b_2 {
    public final FindWordActivity activity;

    public FindWordTimerConsumer(FindWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value) {
        Long seconds = (Long) value;
        if (!activity.isFinishing() && activity.binding != null) {
            activity.binding.progress.e(seconds, true);
            activity.binding.textThree.setText(seconds + " s");
        }
    }
}
