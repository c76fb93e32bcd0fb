/*
 * Holds direct references to the views of one card layout, a ConstraintLayout root with two
 * ImageViews and a MaterialButton, so callers reach them without repeated lookups. The views are
 * found elsewhere and handed to the constructor in its parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView container;

    @NonNull
    public final MaterialButton moreBtn;

    @NonNull
    public final ImageView thumbnail;

    public ActionCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView container,
            @NonNull MaterialButton moreBtn,
            @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.container = container;
        this.moreBtn = moreBtn;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given as the first constructor argument; this is the view a
        // caller attaches to a parent.
        return rootView;
    }
}
