/*
 * Click handler for one quiz answer button. On the first click while a question is ready, it locks
 * out further answers and stops the countdown. It then compares the chosen answer key with the
 * current question's answer and records the result in the app counters and the progress list.
 * Finally it refreshes both lists and, one second later, moves on through QuizRefreshTask. The
 * holder's adapter position is stored as correctIndex or wrongIndex for the option adapter to use.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Answer;
import com.lanrilin.realcashgames.activity.QuizPlayingActivity;

public final class QuizAnswerClickListener implements View.OnClickListener {

    public final QuizPlayingActivity.OptionAdapter adapterListener;
    public final Answer answer;
    public final BaseViewHolder holder;
    public final Button button;

    public QuizAnswerClickListener(QuizPlayingActivity.OptionAdapter adapterListener, Answer answer, BaseViewHolder holder, Button button) {
        this.adapterListener = adapterListener;
        this.answer = answer;
        this.holder = holder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        QuizPlayingActivity.OptionAdapter that = this.adapterListener;
        Answer answer = this.answer;
        RecyclerView.ViewHolder holder = this.holder;
        Button button = this.button;
        try {
            // questionReady is cleared first, so a second tap on this or another option during the
            // one-second pause is ignored.
            if (that.activity.questionReady) {
                that.activity.questionReady = false;
                that.activity.countdownClock.stop();

                // mark question answer as correct or wrong
                if (that.activity.questions.get(that.activity.currentIndex).getA().equals(answer.getKey())) {
                    that.activity.correctIndex = holder.getAdapterPosition();
                    App.getInstance2().incrementCa();
                    // Status T marks a correct answer in the progress adapter's list at the
                    // current index; a failed lookup is printed, and the counter increment above
                    // stays.
                    try {
                        ((Answer) that.activity.progressAdapter.p_3.get(that.activity.currentIndex)).setStatus("T");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    that.activity.wrongIndex = holder.getAdapterPosition();
                    App.getInstance2().incrementWa();
                    try {
                        ((Answer) that.activity.progressAdapter.p_3.get(that.activity.currentIndex)).setStatus("W");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // mark as correct or wrong visually
                that.activity.progressAdapter.notifyItemChanged(that.activity.currentIndex);
                that.activity.binding.firstList.scrollToPosition(that.activity.currentIndex);
                // notifyDataSetChanged redraws every option, so the stored correct or wrong index
                // is reflected.
                that.notifyDataSetChanged();

                button.postDelayed(new QuizRefreshTask(that), 1000L);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
