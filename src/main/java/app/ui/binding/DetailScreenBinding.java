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

/**
 * Typed view references for a CoordinatorLayout detail screen with level progress, a list and
 * sample images.
 */
public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final NumberAnimTextView currentLevelTv;

    @NonNull
    public final RelativeLayout detailContainer1;

    @NonNull
    public final RelativeLayout detailContainer2;

    @NonNull
    public final RelativeLayout detailContainer3;

    @NonNull
    public final TextView detailTv1;

    @NonNull
    public final ImageView ic1;

    @NonNull
    public final AppCompatImageView ic2;

    @NonNull
    public final ProgressBar levelProgressbar;

    @NonNull
    public final ProgressBar levelProgressbar2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView sampleIc1;

    @NonNull
    public final ImageView sampleIc2;

    @NonNull
    public final ImageView sampleIc3;

    @NonNull
    public final TextView sampleTitle;

    @NonNull
    public final NumberAnimTextView sampleTotalLevelTv;

    @NonNull
    public final ImageView sp1;

    @NonNull
    public final TextView sp2;

    @NonNull
    public final FrameLayout sp3;

    @NonNull
    public final NumberAnimTextView sp4;

    @NonNull
    public final RelativeLayout sp5;

    /**
     * All 37 arguments are positional. They include sixteen ImageViews, five TextViews, four
     * RelativeLayouts, three NumberAnimTextViews, two ProgressBars and a second CoordinatorLayout
     * besides the root. Swapping two arguments of the same type still compiles but binds the wrong
     * view. Keep the call site in exactly this order.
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
        // Each field takes the argument of the same name. Keep these assignments in step with the
        // parameter list when views are added or removed.
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.currentLevelTv = currentLevelTv;
        this.detailContainer1 = detailContainer1;
        this.detailContainer2 = detailContainer2;
        this.detailContainer3 = detailContainer3;
        this.detailTv1 = detailTv1;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.levelProgressbar = levelProgressbar;
        this.levelProgressbar2 = levelProgressbar2;
        this.recyclerView = recyclerView;
        this.sampleIc1 = sampleIc1;
        this.sampleIc2 = sampleIc2;
        this.sampleIc3 = sampleIc3;
        this.sampleTitle = sampleTitle;
        this.sampleTotalLevelTv = sampleTotalLevelTv;
        this.sp1 = sp1;
        this.sp2 = sp2;
        this.sp3 = sp3;
        this.sp4 = sp4;
        this.sp5 = sp5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
