/*
 * Wraps an already inflated layout whose root is a LinearLayout and exposes its MaterialButton and
 * TextView as final fields. The constructor also takes a LottieAnimationView between the button
 * and the text, so callers must pass all four views in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AnimatedButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    public AnimatedButtonBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton button,
            @NonNull LottieAnimationView dollars,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
