/*
 * Click handler for a prediction row in MyMatchesFragment's question adapter. While the adapter's
 * fragment passes T(), it builds a PredictionDetailDialog and hands it the UserPrediction in a
 * Bundle under "userPrediction" through N0. It then calls d1 with the fragment's u() and the
 * dialog's class name.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.lanrilin.realcashgames.Model.PredHistory;

public final class UserPredictionClickListener implements View.OnClickListener {
    public final MyMatchesFragment.QuestionAdapter holder;
    public final PredHistory.UserPrediction prediction;

    public UserPredictionClickListener(final MyMatchesFragment.QuestionAdapter holder, final PredHistory.UserPrediction prediction) {
        this.holder = holder;
        this.prediction = prediction;
    }

    @Override
    public final void onClick(View v) {
        // Any Throwable raised while building or showing the dialog is printed, and the click is
        // ignored.
        try {
            if (holder.fragment.T()) {
                final PredictionDetailDialog predictionDetailDialog = new PredictionDetailDialog();
                final Bundle bundle = new Bundle();
                bundle.putSerializable("userPrediction", prediction);
                predictionDetailDialog.N0(bundle);
                predictionDetailDialog.d1(holder.fragment.u(), predictionDetailDialog.getClass().getName());
            }
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
