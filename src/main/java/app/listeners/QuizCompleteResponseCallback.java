package app.listeners;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;

import b.p.a.i.d_2;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.Skore;
import com.lanrilin.realcashgames.activity.QuizCompleteActivity;

import p.a.a_2;

public class QuizCompleteResponseCallback extends ProgressRequestCallback<ResObject<Skore>> {

    public final QuizCompleteActivity activity2;

    public QuizCompleteResponseCallback(QuizCompleteActivity activity, Activity context) {
        super(context);
        this.activity2 = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(d_2<ResObject<Skore>> response) {
        try {
            // Every condition must hold before anything is stored: a live screen, a non-null
            // response that passes c(), a success flag and data.
            if (!activity2.isFinishing() && activity2.binding != null && response != null && response.c() && response.a.isSuccess() && response.a.getData() != null) {
                activity2.result = response.a.getData();
                a_2.b(activity2.result.toString());

                // result is assigned before setupContent runs.
                QuizCompleteActivity.setupContent(activity2);
                try {
                    // A null reward, or "0" in any case, leaves image6 hidden. The inner catch
                    // stops a failure here from reaching the outer one after the content is
                    // already set up.
                    if (activity2.result != null && activity2.result.getReward() != null && !activity2.result.getReward().equalsIgnoreCase("0")) {
                        activity2.binding.image6.setVisibility(View.VISIBLE);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
