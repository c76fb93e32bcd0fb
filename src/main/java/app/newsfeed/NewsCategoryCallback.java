/*
 * Request callback that fills the NewsCategoryDialog list with news categories and toggles the
 * dialog's views by outcome. It works only while fragment.T() holds and the binding exists.
 */
package app.newsfeed;

import android.app.Activity;

import app.net.ProgressRequestCallback;
import com.lanrilin.realcashgames.Model.NewsCat;
import com.lanrilin.realcashgames.Model.ResList;

public class NewsCategoryCallback extends ProgressRequestCallback<ResList<NewsCat>> {
    public final NewsCategoryDialog fragment;

    public NewsCategoryCallback(NewsCategoryDialog fragment, Activity activity, boolean showProgress) {
        super(activity, showProgress);
        this.fragment = fragment;
    }

    @Override
    public void onError(b.p.a.i.d_2<ResList<NewsCat>> response) {
        // The base class handles the error first, then the dialog is switched to its error state.
        super.onError(response);
        if (this.fragment.T() && this.fragment.binding != null) {
            NewsCategoryDialog.toggleViews(this.fragment, true);
        }
    }

    @Override
    public void onResponse(b.p.a.i.d_2<ResList<NewsCat>> response) {
        try {
            // A usable response must be present, pass c(), report success and carry a non-empty
            // list. Only then is the normal view shown and the list handed to the adapter.
            if (this.fragment.T() && this.fragment.binding != null && response != null && response.c() && response.a.isSuccess() && response.a.getData() != null && response.a.getData().size() > 0) {
                NewsCategoryDialog.toggleViews(this.fragment, false);
                this.fragment.adapter.f(response.a.getData());
            } else if (this.fragment.T() && this.fragment.binding != null) {
                NewsCategoryDialog.toggleViews(this.fragment, true);
            }

        } catch (Throwable e) {
            // Exceptions from the checks or the adapter are printed and not rethrown.
            e.printStackTrace();
        }
    }
}
