/*
 * Binds a detail screen whose root is a CoordinatorLayout and exposes a chosen set of its views as
 * public final fields. Field names mostly differ from the constructor's parameter names, so the
 * assignments in the constructor are the only link between a view passed in and the field that
 * reaches it. getRoot returns the CoordinatorLayout given as the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrilin.realcashgames.utils.NumberAnimTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Set from the adContainer argument, the second constructor parameter.
     */
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final NumberAnimTextView currentLevelTv;

    @NonNull
    public final RelativeLayout container1;

    /**
     * Set from detailContainer2; container1 and container3 come from detailContainer1 and
     * detailContainer3.
     */
    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final RelativeLayout container3;

    @NonNull
    public final TextView text1;

    /**
     * image1 and image2 come from ic1 and ic2; image3 to image5 come from sampleIc1 to sampleIc3,
     * not from the sampleImage parameters.
     */
    @NonNull
    public final ImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    /**
     * progress1 holds levelProgressbar and progress2 holds levelProgressbar2; both are
     * ProgressBars, so swapping the two arguments still compiles.
     */
    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final ProgressBar progress2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final TextView text2;

    /**
     * Set from sampleTotalLevelTv, the second NumberAnimTextView in the list after currentLevelTv.
     */
    @NonNull
    public final NumberAnimTextView counter2;

    /**
     * image6 and text3 come from sp1 and sp2, while sp3 and sp4 keep their parameter names.
     */
    @NonNull
    public final ImageView image6;

    @NonNull
    public final TextView text3;

    @NonNull
    public final FrameLayout sp3;

    @NonNull
    public final NumberAnimTextView sp4;

    /**
     * Holds sp5, the last constructor argument.
     */
    @NonNull
    public final RelativeLayout rewardView;

    /**
     * Arguments are matched purely by position and many share a type, ImageView above all, so a
     * call that shifts one ImageView puts it in the wrong field without a compile error.
     */
    public DetailScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout adContainer,
            @NonNull ImageView adIcon,
            @NonNull ImageView back,
            @NonNull ImageView banner,
            @NonNull ImageView claimButton,
            @NonNull NumberAnimTextView currentLevelTv,
            @NonNull RelativeLayout detailContainer1,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView headerImage,
            @NonNull TextView earnedTv,
            @NonNull TextView levelTv,
            @NonNull RelativeLayout detailContainer2,
            @NonNull RelativeLayout detailContainer3,
            @NonNull TextView detailTv1,
            @NonNull ImageView sampleImage1,
            @NonNull ImageView sampleImage2,
            @NonNull ImageView sampleImage3,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView levelIndicator,
            @NonNull ImageView ic1,
            @NonNull AppCompatImageView ic2,
            @NonNull ProgressBar levelProgressbar,
            @NonNull ProgressBar levelProgressbar2,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView sampleIc1,
            @NonNull ImageView sampleIc2,
            @NonNull ImageView sampleIc3,
            @NonNull ImageView sampleImage4,
            @NonNull ImageView sampleImage5,
            @NonNull TextView sampleTitle,
            @NonNull NumberAnimTextView sampleTotalLevelTv,
            @NonNull ImageView sp1,
            @NonNull TextView sp2,
            @NonNull FrameLayout sp3,
            @NonNull NumberAnimTextView sp4,
            @NonNull RelativeLayout sp5) {
        // Each field takes the argument of its view. Keep these assignments in step with the
        // parameter list when views are added or removed.
        this.rootView = rootView;
        this.header = adContainer;
        this.currentLevelTv = currentLevelTv;
        this.container1 = detailContainer1;
        this.titleView = detailContainer2;
        this.container3 = detailContainer3;
        this.text1 = detailTv1;
        this.image1 = ic1;
        this.image2 = ic2;
        this.progress1 = levelProgressbar;
        this.progress2 = levelProgressbar2;
        this.recyclerView = recyclerView;
        this.image3 = sampleIc1;
        this.image4 = sampleIc2;
        this.image5 = sampleIc3;
        this.text2 = sampleTitle;
        this.counter2 = sampleTotalLevelTv;
        this.image6 = sp1;
        this.text3 = sp2;
        this.sp3 = sp3;
        this.sp4 = sp4;
        this.rewardView = sp5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
