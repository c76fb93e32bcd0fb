/*
 * Callback for QuizPlayingActivity whose a receives each value, casts it to Long and, while the
 * activity is alive and bound, passes it to progressView.e with true. It also shows the value in
 * label3, for example "12 s". A non-Long value throws ClassCastException.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizTimerListener implements j.a.k.b_2 {
        public final QuizPlayingActivity quizPlayingActivity;

        public QuizTimerListener(QuizPlayingActivity quizPlayingActivity){
            this.quizPlayingActivity=quizPlayingActivity;
        }

        @Override
        public final void a(Object value){
            Long seconds=(Long)value;
            if(!quizPlayingActivity.isFinishing() && quizPlayingActivity.binding != null){
                quizPlayingActivity.binding.progressView.e(seconds.longValue(),true);
                quizPlayingActivity.binding.label3.setText(seconds + " s");
            }

        }
    }
