/*
 * Toggles a row's questionList: when it is GONE it is expanded and the title's end drawable
 * becomes an up arrow, otherwise it is collapsed and the arrow points down.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;

public final class QuestionToggleClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public QuestionToggleClickListener(final BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only GONE counts as hidden, so an INVISIBLE list takes the collapse branch.
        if (holder.getView(R.id.questionList).getVisibility() == View.GONE) {
            AppUtils.expandView(holder.getView(R.id.questionList));
            ((TextView) holder.getView(R.id.txtTtlPrediction))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.ic_up_arrow_black, 0);
        } else {
            AppUtils.collapseView(holder.getView(R.id.questionList));
            ((TextView) holder.getView(R.id.txtTtlPrediction))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.ic_down_arrow_black, 0);
        }
    }
}
