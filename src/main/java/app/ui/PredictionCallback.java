/*
 * Handles the prediction categories response for PredictionFragment. The d override hides the
 * title, as does any response that is unsuccessful or has no data. On success outside history
 * mode, the title is shown and the category adapter is rebuilt from an "All" entry and the
 * returned categories. When a specific category is selected, its tournaments are shown.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;

import app.http.ApiResponse;

import com.lanrilin.realcashgames.Model.PredictionCat;
import com.lanrilin.realcashgames.Model.ResList;

public class PredictionCallback extends ProgressRequestCallback<ResList<PredictionCat>> {
    public final PredictionFragment fragment;

    public PredictionCallback(PredictionFragment predictionFragment, Activity activity, boolean activityRefreshProgress) {
        super(activity, activityRefreshProgress);
        this.fragment = predictionFragment;
    }

    @Override
    public void d(b.p.a.j.c.e_2<ResList<PredictionCat>, ? extends b.p.a.j.c.e_2> request) {
        super.d(request);
        if (fragment.isAdded() && fragment.binding != null)
            fragment.binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(ApiResponse<ResList<PredictionCat>> response) {
        try {
            if (fragment.isAdded() && fragment.binding != null && response != null && response.isSuccessful() && response.body.isSuccess()
                    && response.body.getData() != null) {
                // In history mode the category adapter is left untouched, and only the tournament
                // lookup below runs.
                if (fragment.isHistory == false) {
                    fragment.binding.titleText.setVisibility(View.VISIBLE);
                    fragment.categoryAdapter.p_3.clear();
                    // The "All" entry has id "-1", which the selection check below treats as no
                    // specific category.
                    fragment.categoryAdapter.d(0, new PredictionCat("-1", "All", ""));
                    fragment.categoryAdapter.f(response.body.getData());
                }

                // A null selection or "-1" shows no tournaments. Otherwise the first category with
                // a matching id is shown, and if no id matches, nothing is shown.
                if (fragment.selectedCatId != null && !fragment.selectedCatId.equals("-1")) {
                    for (PredictionCat predictionCat :
                            response.body.getData()) {
                        if (predictionCat.getId().equals(fragment.selectedCatId)) {
                            fragment.showTournaments(predictionCat.getTournamentList());
                            break;
                        }
                    }
                }
            } else if (fragment.isAdded() && fragment.binding != null) {
                fragment.binding.titleText.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
