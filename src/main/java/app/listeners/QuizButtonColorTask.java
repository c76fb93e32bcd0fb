/*
 * Delayed step that passes a one-color ColorStateList of green_500 to f.j.k.s.A for one quiz
 * option button and sets its text to white. It does nothing once the quiz activity is finishing or
 * its binding is gone.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;

import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizButtonColorTask implements Runnable {

    public final QuizPlayingActivity.OptionAdapter adapterListener;
    public final Button button;

    public QuizButtonColorTask(QuizPlayingActivity.OptionAdapter adapterListener, Button button) {
        this.adapterListener = adapterListener;
        this.button = button;
    }

    @Override
    public final void run() {
        QuizPlayingActivity.OptionAdapter adapterListener = this.adapterListener;
        Button button = this.button;
        if (!adapterListener.activity.isFinishing() && adapterListener.activity.binding != null) {
            f.j.k.s.A(button, ColorStateList.valueOf(adapterListener.activity.getResources().getColor(R.color.green_500)));
            button.setTextColor(Color.WHITE);
        }
    }

}
