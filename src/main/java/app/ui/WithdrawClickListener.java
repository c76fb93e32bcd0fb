/*
 * Shows the remark of a cancelled withdrawal in a dialog when its row is tapped.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lanrilin.realcashgames.Model.Withdraw;
import com.mopub.mobileads.R;

import java.util.Objects;

public final class WithdrawClickListener implements b.f.a.a.a.d.c {
    public final CoinTypeFragment owner;

    public WithdrawClickListener(CoinTypeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void m(b.f.a.a.a.b_2 adapter, View view, int position) {
        CoinTypeFragment callback = this.owner;
        Objects.requireNonNull(callback);
        // Only a status of exactly CANCELLED opens the dialog, titled with the tapped row's title
        // text; any other status does nothing.
        if (((Withdraw) adapter.p_3.get(position)).getStatus().equals("CANCELLED")) {
            f.b.c.g_2.a_2 builder = new f.b.c.g_2.a_2(callback.activity).setTitle(((TextView) view.findViewById(R.id.title)).getText());
            builder.a.f = ((Withdraw) adapter.p_3.get(position)).getRemark();
            builder.create().show();
        }
    }
}
