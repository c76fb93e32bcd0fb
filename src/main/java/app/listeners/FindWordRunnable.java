/*
 * Runnable for FindWordActivity that runs only while the activity is alive and bound. It
 * re-enables the action button, stops the countdown timer when one exists and moves on to the next
 * question.
 */
package app.listeners;

import com.lanrilin.realcashgames.activity.FindWordActivity;

public final class FindWordRunnable implements Runnable {
        public final FindWordActivity findWordActivity;

        public FindWordRunnable(FindWordActivity findWordActivity){
            this.findWordActivity=findWordActivity;
        }

        @Override
        public final void run(){
            if(!findWordActivity.isFinishing()&&findWordActivity.binding != null){
                // The button is enabled before nextQuestion runs, so it is usable even if that
                // call throws.
                findWordActivity.binding.actionButton.setEnabled(true);
                // The clock may be null; nextQuestion runs whether or not it was stopped.
                if(findWordActivity.countdownTimer != null){
                    findWordActivity.countdownTimer.stop();
                }

                findWordActivity.nextQuestion();
            }
        }
    }
