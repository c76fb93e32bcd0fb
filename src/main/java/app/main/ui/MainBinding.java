/*
 * View binding for a main screen. It has a CoordinatorLayout root with a toolbar, a header, an
 * empty-state layout, a fragment container, a list, and title and subtitle views, plus a nested
 * SongItemBinding.
 */
package app.main.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class MainBinding implements ViewBinding {

    // region Fields

    public final CoordinatorLayout rootView;
    public final FrameLayout fragmentContainer;
    public final LinearLayout emptyLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;
    /**
     * A whole nested binding is passed in, so its views are reached through this object rather
     * than as fields here.
     */
    public final SongItemBinding appBarContent;

    // endregion

    public MainBinding(CoordinatorLayout r,
               AppBarLayout appBar,
               SongItemBinding s,
               RelativeLayout header,
               LinearLayout empty,
               FrameLayout f,
               TextView tit,
               TextView sub,
               RecyclerView list,
               Toolbar bar
               ) {

        // Fields take their arguments by position: r is the root, s the nested binding, header,
        // empty and f the layouts, tit and sub the texts, list the RecyclerView and bar the
        // toolbar.
        rootView = r;
        appBarContent = s;
        headerLayout = header;
        emptyLayout = empty;
        fragmentContainer = f;
        titleView = tit;
        subtitleView = sub;
        recyclerView = list;
        toolbar = bar;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout that was passed as r.
        return rootView;
    }
}
