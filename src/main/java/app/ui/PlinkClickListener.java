/*
 * Opens the link stored under the PLINK1 key of the given preferences in a custom tab of
 * HomeFragment2's host activity. The key is read on each click, so a later change to the stored
 * value takes effect on the next tap.
 */
package app.ui;

import android.view.View;

import app.net.PrefsEditor;
import app.util.AppUtils;

public final class PlinkClickListener implements View.OnClickListener {
    public final HomeFragment2 owner;
    public final PrefsEditor prefs;

    @Override
    public final void onClick(View view) {
        AppUtils.openInCustomTab(this.owner.hostActivity, this.prefs.prefs.getString("PLINK1", ""));
    }


    public PlinkClickListener(HomeFragment2 owner, PrefsEditor prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }
}
