/*
 * Click handler for a past prediction on the score screen. While the activity is not finishing, it
 * builds a PredictionDetailDialog and gives it, through N0, a Bundle holding the prediction under
 * "userPrediction". It then passes the activity's V() result and the dialog's class name to d1.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.PredictionDetailDialog;

import com.lanrilin.realcashgames.Model.PredHistory;
import com.lanrilin.realcashgames.activity.ScoreActivity;

import java.util.Objects;

public final class UserPredictionClickListener implements View.OnClickListener{
    public final ScoreActivity.PredictionAdapter parent;
    public final PredHistory.UserPrediction prediction;

    public UserPredictionClickListener(ScoreActivity.PredictionAdapter parent, PredHistory.UserPrediction prediction) {
        this.parent = parent;
        this.prediction = prediction;
    }

    @Override
    public final void onClick(View view){
        ScoreActivity.PredictionAdapter parent = this.parent;
        PredHistory.UserPrediction prediction = this.prediction;
        Objects.requireNonNull(parent);
        try {
            if (!parent.activity.isFinishing()) {
                PredictionDetailDialog dialog = new PredictionDetailDialog();
                Bundle b = new Bundle();
                // The prediction is stored as a Serializable, so PredHistory.UserPrediction has to
                // stay serializable for this line to compile.
                b.putSerializable("userPrediction", prediction);
                dialog.N0(b);
                dialog.d1(parent.activity.V(), dialog.getClass().getName());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
