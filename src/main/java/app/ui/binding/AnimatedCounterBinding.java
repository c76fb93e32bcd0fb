/*
 * Gives typed access to a counter layout under a RelativeLayout: two LottieAnimationViews, an
 * animated number view and two TextViews. The constructor stores each argument in the field of the
 * same position, so the two animation views, and the label and valueTv TextViews, are told apart
 * only by where they appear in the call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.utils.NumberAnimTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AnimatedCounterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animation1;

    @NonNull
    public final NumberAnimTextView counterTv;

    @NonNull
    public final TextView label;

    @NonNull
    public final LottieAnimationView animation2;

    @NonNull
    public final TextView valueTv;

    public AnimatedCounterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animation1,
            @NonNull NumberAnimTextView counterTv,
            @NonNull TextView label,
            @NonNull LottieAnimationView animation2,
            @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.animation1 = animation1;
        this.counterTv = counterTv;
        this.label = label;
        this.animation2 = animation2;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout passed first to the constructor.
        return rootView;
    }
}
