/*
 * Binds a list screen with a CoordinatorLayout root, a MaterialButton, a RelativeLayout, three
 * TextViews and a RecyclerView. Field names differ from the constructor parameters: button holds
 * btnMore, text1 and text2 hold item1Title and item2Title, container holds relAdMain, text3 holds
 * txtHADMain and recyclerView holds wallpaperList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView text3;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The three TextView arguments are matched only by position, so item1Title, item2Title and
     * txtHADMain must be passed in that order.
     */
    public ListScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnMore,
            @NonNull TextView item1Title,
            @NonNull TextView item2Title,
            @NonNull RelativeLayout relAdMain,
            @NonNull TextView txtHADMain,
            @NonNull RecyclerView wallpaperList) {
        this.root = rootView;
        this.button = btnMore;
        this.text1 = item1Title;
        this.text2 = item2Title;
        this.container = relAdMain;
        this.text3 = txtHADMain;
        this.recyclerView = wallpaperList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the field named root, the CoordinatorLayout passed first.
        return root;
    }

}
