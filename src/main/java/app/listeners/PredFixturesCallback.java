/*
 * Handles the fixtures reply for PredActivity. A usable reply is stored in activity.fixture, then
 * bindFixture and loadQuestions run in that order; otherwise the list is hidden and titleText is
 * shown in its place.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.lanrilin.realcashgames.Model.Fixtures;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.activity.PredActivity;

import app.net.ProgressRequestCallback;
import b.p.a.i.d_2;

public class PredFixturesCallback extends ProgressRequestCallback<ResObject<Fixtures>> {
    public final PredActivity activity;

    public PredFixturesCallback(PredActivity activity, Activity container) {
        super(container);
        this.activity = activity;
    }

    @Override
    public void onResponse(d_2<ResObject<Fixtures>> response) {
        try {
            if (activity.isFinishing() || activity.binding == null) {
                return;
            }
            // A null response, a false c(), a failed isSuccess or missing data all take this path;
            // no retry is made here.
            if (response == null || !response.c() || !response.a.isSuccess() || response.a.getData() == null) {
                activity.binding.recyclerList.setVisibility(View.GONE);
                activity.binding.titleText.setVisibility(View.VISIBLE);
                return;
            }
            activity.fixture = response.a.getData();
            activity.bindFixture();
            activity.loadQuestions();
        } catch (Throwable t) {
            // Exceptions, including those from bindFixture or loadQuestions, are only printed.
            t.printStackTrace();
        }
    }
}
