/*
 * Click handler for a prediction option. It opens a PredConfirmDialog that carries the question
 * and the chosen option. It attaches a PredAnswerDialogCallback holding the same adapter, option
 * and view holder, so that the result can be applied when the dialog closes.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.PredQue;
import com.lanrilin.realcashgames.activity.PredActivity;

import app.ui.PredConfirmDialog;

public final class PredOptionClickListener implements View.OnClickListener {
    private final PredActivity.PredAdapter adapter;
    private final String option;
    private final BaseViewHolder holder;

    public PredOptionClickListener(PredActivity.PredAdapter adapter, String option, BaseViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.holder = holder;
    }

    @Override public final void onClick(View v) {
        try {
            PredActivity activity = adapter.activity;
            // No dialog is shown once the activity is finishing.
            if (!activity.isFinishing()) {
                PredQue que = adapter.que;

                PredConfirmDialog dialog = new PredConfirmDialog();
                Bundle bundle = new Bundle();
                // The question travels as a Serializable under the key question, so PredQue must
                // stay serializable for this call to compile.
                bundle.putSerializable("question", que);
                bundle.putString("option", option);
                dialog.N0(bundle);
                // The callback is set directly on the dialog instance, not through the bundle.
                dialog.confirmCallback = new PredAnswerDialogCallback(adapter, option, holder);
                dialog.d1(activity.V(), dialog.getClass().getName());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
