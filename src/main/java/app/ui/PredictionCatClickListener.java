/*
 * Handles taps on the prediction category list. The tapped PredictionCat becomes the fragment's
 * selected category, the header and list refresh, that category's tournaments are shown, and
 * fixtures reload from 0.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.Model.PredictionCat;

public final class PredictionCatClickListener implements b.f.a.a.a.d.c {
    public final PredictionFragment owner;

    @Override
    public final void m(b.f.a.a.a.b_2 baseQuickAdapter, View view, int position) {
        PredictionFragment fragment = this.owner;
        // A bad position or an item that is not a PredictionCat throws before selectedCatId is
        // set; the exception is only printed, so the selection stays unchanged.
        try {
            PredictionCat predictionCat = (PredictionCat) baseQuickAdapter.p_3.get(position);
            fragment.selectedCatId = predictionCat.getId();
            fragment.updateHeaderLabel();
            baseQuickAdapter.notifyDataSetChanged();
            fragment.showTournaments(predictionCat.getTournamentList());
            fragment.loadFixtures(0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public PredictionCatClickListener(PredictionFragment owner) {
        this.owner = owner;
    }
}
