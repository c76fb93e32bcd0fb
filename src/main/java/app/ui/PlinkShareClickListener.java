/*
 * Click handler that opens the URL stored under the PLINK preference key in a custom tab from
 * HomeFragment2's host activity.
 */
package app.ui;

import android.view.View;

import app.net.PrefsEditor;
import app.util.AppUtils;

public final class PlinkShareClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final PrefsEditor prefs;

    public PlinkShareClickListener(HomeFragment2 fragment, PrefsEditor prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override public final void onClick(View v) {
        // A missing PLINK key gives the empty default, which is passed on unchanged.
        AppUtils.openInCustomTab(this.fragment.hostActivity,this.prefs.prefs.getString("PLINK",""));
    }

}
