/*
 * Toggles the detail section of a prediction row. When the layDetail view is gone it expands that
 * view and shows an up arrow on the title; otherwise it collapses the view and shows a down arrow.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;

public final class PredDetailToggleListener implements View.OnClickListener {

    public PredDetailToggleListener(BaseViewHolder baseViewHolder)
    {
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view)
    {
        // Only GONE counts as hidden; an INVISIBLE detail view takes the collapse branch.
        if (this.holder.getView(R.id.layDetail).getVisibility() == View.GONE) {
            AppUtils.expandView(holder.getView(R.id.layDetail));
            ((TextView) holder.getView(R.id.txtTtlPrediction)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_black, 0);
        } else {
            AppUtils.collapseView(holder.getView(R.id.layDetail));
            ((TextView) holder.getView(R.id.txtTtlPrediction)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_black, 0);
        }
    }

    public final BaseViewHolder holder;
}
