/*
 * Runs when the prediction confirm dialog closes. On success it records the chosen option as the
 * question's predicted answer and refreshes both lists. In every case it then shows an alert with
 * the given or default message, whose OK button hands control to PredDialogClickListener, and
 * refreshes the shown balance.
 */
package app.listeners;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.PredActivity;

import app.ui.PredConfirmDialog;
import timber.log.Timber;

public final class PredAnswerDialogCallback implements PredConfirmDialog.ConfirmCallback {
    private final PredActivity.PredAdapter adapter;
    private final String answer;
    private final BaseViewHolder holder;

    public PredAnswerDialogCallback(PredActivity.PredAdapter adapter, String option, BaseViewHolder holder) {
        this.adapter = adapter;
        this.answer = option;
        this.holder = holder;
    }

    @Override public final void onDialogClose(boolean success, String message) {
        Timber.i("onDialogClose(): selectedPos=>" + adapter.position);
        if (success) {
            adapter.que.setPredictedAnswer(answer);
            // getAdapterPosition() is read at close time, so it reflects any change in the list
            // since the option was clicked.
            adapter.notifyItemChanged(holder.getAdapterPosition());
            adapter.activity.questionAdapter.notifyDataSetChanged();
        }
        try {
            f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(adapter.activity);
            builder.a.k = false;
            // Fall back to the default text when no message was given
            String text = message == null || message.length() <= 0 ? adapter.activity.getString(R.string.msg_pred_saved) : message;
            builder.a.f = text;
            builder.setPositiveButton(R.string.okay, new PredDialogClickListener(adapter)).create().show();
            // The balance refresh sits after show() in the same try block, so an exception while
            // building the alert skips it.
            adapter.activity.showBalance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
