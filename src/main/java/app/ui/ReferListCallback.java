/*
 * Handles the refer-list request for BannerFragment. e() passes the returned rows to the adapter's
 * f, scrolls the list and shows the animation view. b() logs response.d() and hides that view.
 * Both act only while T() is true and binding exists.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.net.ProgressRequestCallback;
import com.lanrilin.realcashgames.Model.ReferList;
import com.lanrilin.realcashgames.Model.ResList;
import timber.log.Timber;

public class ReferListCallback extends ProgressRequestCallback<ResList<ReferList>> {
    public final BannerFragment fragment;

    public ReferListCallback(BannerFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void b(b.p.a.i.d_2<ResList<ReferList>> response) {
        // super.b runs first, and the animation is hidden only after that call returns.
        super.b(response);
        try {
            Timber.d(response.d());
            if(fragment.T() && fragment.binding!=null)
                fragment.binding.animation.setVisibility(View.GONE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(b.p.a.i.d_2<ResList<ReferList>> response) {
        try {
            if(fragment.T() && fragment.binding!=null && response!=null) {
                // A response failing c() or isSuccess(), or with null data, hides the animation
                // instead of showing it.
                if (response.c() && response.a.isSuccess() && response.a.getData() != null) {
                    fragment.adapter.f(response.a.getData());
                    // The scroll target is p_3.size(), read after f has run, so with 12 rows the
                    // list scrolls to 12.
                    fragment.binding.list.
                            scrollToPosition(fragment.adapter.p_3.size());
                    fragment.binding.animation.setVisibility(View.VISIBLE);
                } else
                    fragment.binding.animation.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
