/*
 * Handles a tap on a tournament row: stores that tournament's id as the fragment's
 * selectedSubCatId, redraws every row of the adapter, then calls loadFixtures(0, true); any
 * exception is only printed.
 */
package app.ui;

import android.view.View;

import com.lanrilin.realcashgames.Model.PredictionCat;

public final class TournamentClickListener implements b.f.a.a.a.d.c {

    public final PredictionFragment fragment;

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
        try {
            fragment.selectedSubCatId = ((PredictionCat.Tournament) adapter.p_3.get(position)).getId();
            adapter.notifyDataSetChanged();
            fragment.loadFixtures(0, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TournamentClickListener(PredictionFragment fragment) {
        this.fragment = fragment;
    }
}
