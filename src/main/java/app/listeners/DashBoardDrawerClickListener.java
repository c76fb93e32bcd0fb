/*
 * Click handler for the dashboard drawer root, which is cast to d_2. The float passed to its b
 * call depends on the drawer's q flag: 0.0 when q is false and 1.0 when it is true.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.DashBoardActivity;

public final class DashBoardDrawerClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;

    public DashBoardDrawerClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        b.v.a.d_2 drawer = (b.v.a.d_2) activity.drawerRoot;
        if (!drawer.q) {
            drawer.b(true, 0.0F);
        } else {
            drawer.b(true, 1.0F);
        }
    }
}
