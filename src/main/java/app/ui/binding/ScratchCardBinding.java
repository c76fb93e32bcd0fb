/*
 * Binds a scratch card screen in a RelativeLayout: a ScratchCardLayout from the scratchcardlayout
 * library, two LottieAnimationViews, a MaterialButton, an ImageView, a LinearLayout and a
 * TextView. The caller supplies the views to the constructor in its fixed order and reads them
 * back through the final fields; getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public final class ScratchCardBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayout openScratch;

    @NonNull
    public final LottieAnimationView rewardLottie;

    @NonNull
    public final ScratchCardLayout scratchCard;

    @NonNull
    public final TextView spackPointsQuiz;

    /**
     * lottieAnimationView and rewardLottie share a type and are matched by position; an ImageView
     * named rewardImg sits between openScratch and rewardLottie in the list, so that order must be
     * kept.
     */
    public ScratchCardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton button,
            @NonNull ImageView image,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull LinearLayout openScratch,
            @NonNull ImageView rewardImg,
            @NonNull LottieAnimationView rewardLottie,
            @NonNull ScratchCardLayout scratchCard,
            @NonNull TextView spackPointsQuiz) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.lottieAnimationView = lottieAnimationView;
        this.openScratch = openScratch;
        this.rewardLottie = rewardLottie;
        this.scratchCard = scratchCard;
        this.spackPointsQuiz = spackPointsQuiz;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
