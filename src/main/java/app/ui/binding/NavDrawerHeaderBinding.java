/*
 * Binds a drawer header laid out in a RelativeLayout, exposing a CircleImageView, an ImageView, a
 * TextView and a NavigationView. Views come in through the constructor in a fixed order; avatar
 * holds ivAvatar, bar holds ivEdit and navView holds navigationView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrilin.realcashgames.utils.CircleImageView;
import com.google.android.material.navigation.NavigationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NavDrawerHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Set from the ivEdit argument, so code that needs that image must use this field.
     */
    @NonNull
    public final ImageView bar;

    @NonNull
    public final TextView name;

    @NonNull
    public final NavigationView navView;

    /**
     * The tvName argument is stored in the name field. Search for both names when renaming the
     * view.
     */
    public NavDrawerHeaderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar,
            @NonNull ImageView ivEdit,
            @NonNull TextView tvName,
            @NonNull NavigationView navigationView,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.avatar = ivAvatar;
        this.bar = ivEdit;
        this.name = tvName;
        this.navView = navigationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
