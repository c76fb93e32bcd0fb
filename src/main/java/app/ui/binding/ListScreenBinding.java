package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Typed view references for a CoordinatorLayout list screen with a RecyclerView, a button and an
 * ad area.
 */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnMore;

    @NonNull
    public final TextView item1Title;

    @NonNull
    public final TextView item2Title;

    @NonNull
    public final RelativeLayout relAdMain;

    @NonNull
    public final TextView txtHADMain;

    @NonNull
    public final RecyclerView wallpaperList;

    /**
     * item1Title, item2Title and txtHADMain are all TextViews matched by position, so swapping any
     * two still compiles.
     */
    public ListScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnMore,
            @NonNull TextView item1Title,
            @NonNull TextView item2Title,
            @NonNull RelativeLayout relAdMain,
            @NonNull TextView txtHADMain,
            @NonNull RecyclerView wallpaperList) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.item1Title = item1Title;
        this.item2Title = item2Title;
        this.relAdMain = relAdMain;
        this.txtHADMain = txtHADMain;
        this.wallpaperList = wallpaperList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
