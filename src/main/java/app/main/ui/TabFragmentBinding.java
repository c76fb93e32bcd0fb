/*
 * View binding for a tabbed layout: a LinearLayout root holding a divider view, a TabLayout and a
 * ViewPager, all passed in already found.
 */
package app.main.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabFragmentBinding(LinearLayout root,
                      View v, TabLayout tab,
                      ViewPager view
                      ) {
        // Each field takes the argument at its own position: root, then v as divider, tab, and
        // view as the pager.
        rootView = root;
        divider = v;
        tabLayout = tab;
        viewPager = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
