/*
 * Counts down before the word quiz starts on FindWordActivity and updates the start label on each
 * tick. When it finishes, it either shows a no-question message and closes the screen after two
 * seconds, or calls App.resetWaCa, adds one progress item per question, preloads the question
 * images and calls nextQuestion. Each callback first checks that the activity is not finishing and
 * still has a binding.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import app.text.StringHelper;
import app.util.AppUtils;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.Question;
import com.lanrilin.realcashgames.Model.WordAnswer;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.FindWordActivity;

import java.util.List;

public class QuizCountdownTimer extends CountDownTimer {
    public final FindWordActivity activity;

    public QuizCountdownTimer(FindWordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            return;
        }

        if (activity.binding == null) {
            return;
        }

        // Remaining time is rounded up to whole seconds: 4001 ms shows 5 and 4000 ms shows 4, so
        // the label never reads 0 while time remains.
        activity.binding.textOne.setText(activity.getString(R.string.quiz_start_tag).concat(StringHelper.startBuilder(" ").append((millisUntilFinished + 999) / 1000).append(" seconds").toString()));
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }

        if (activity.binding == null) {
            return;
        }
        activity.binding.textOne.setText(activity.getString(R.string.quiz_start_tag).concat(" 0 seconds"));
        List<Question> questions = activity.questions;
        activity.questions = questions;
        // A null list means no questions were set. The progress view and the right layout are made
        // fully opaque so the message can be seen before the screen closes.
        if (questions == null) {
            activity.setProgressAlpha(1);
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(activity.binding.rightLayout);
            animation.alpha(1f);
            animation.start();
            activity.binding.textOne.setText(R.string.no_question);
            activity.binding.textOne.postDelayed(() -> {
                activity.finish();
            }, 2000);
        } else {
            App.getInstance2().resetWaCa();
            for (Question question : questions) {
                try {
                    // Each question adds one WordAnswer marked N through the progress adapter's e
                    // method. A failure for one question is ignored, and the loop moves on.
                    activity.progressAdapter.e(new WordAnswer("N"));
                    // Images are preloaded only when pp is non-empty, and the path is turned into
                    // an absolute URL first.
                    if (!(question.getPp().length() == 0)) {
                        Glide.with(activity.activity).load(AppUtils.toAbsoluteUrl(question.getPp())).preload();
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                // Refreshes the last progress item; with an empty list, the index passed is -1.
                activity.progressAdapter.notifyItemChanged(activity.questions.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.nextQuestion();
        }
        // cancel runs on both branches after the finish work.
        cancel();
    }
}
