/*
 * View binding for a tabbed layout: a LinearLayout root with a TabLayout and a ViewPager, passed
 * in already found.
 */
package app.main.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {

    // region Fields

    public final LinearLayout rootView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    // endregion

    public TabsBinding(LinearLayout root,
               LinearLayout plate,
               TabLayout tab,
               ViewPager view
               ) {
        // root, tab and view fill rootView, tabLayout and viewPager, and the plate argument goes
        // into no field.
        rootView = root;
        viewPager = view;
        tabLayout = tab;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout that was passed as root.
        return rootView;
    }
}
