/*
 * Binds an image item layout, keeping its RelativeLayout root and an ImageView for direct access;
 * the caller finds the views and passes them to the constructor, which also takes a TextView as
 * its third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView photoImage;

    public ImageItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView photoImage,
            @NonNull TextView viewCount) {
        this.rootView = rootView;
        this.photoImage = photoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
