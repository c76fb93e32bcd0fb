/*
 * Holds the views of a layout under a ConstraintLayout that shows two rows, two RecyclerViews, a
 * CircularProgressView, several icons and texts, and a FrameLayout container. The constructor
 * takes the views by position and stores them in fields named for their role: ll1 and ll2 become
 * firstRow and secondRow, and rv1 and rv2 become firstList and secondList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.guilhe.views.CircularProgressView;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * icon1 to icon5 come from firstImage, secondImage, thirdImage, fourthImage and fifthImage;
     * the Barrier and Guideline parameters between them shift positions, so firstImage is the
     * sixth argument and secondImage the eighth.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final CircularProgressView progressView;

    /**
     * Holds firstMaterialText, while subtitleText holds secondMaterialText.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Set from sixthImage.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * label1 to label3 hold firstText, secondText and thirdText in that order.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Set from frameContainer, the last argument, which comes after seventhImage.
     */
    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Takes 24 parameters, several sharing the ImageView, LinearLayout or TextView type, so a
     * swapped argument compiles and shows up only at run time.
     */
    public ProgressListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2,
            @NonNull RecyclerView rv1,
            @NonNull RecyclerView rv2,
            @NonNull ImageView firstImage,
            @NonNull Barrier barrier,
            @NonNull ImageView secondImage,
            @NonNull Guideline guideline,
            @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
            @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
            @NonNull ConstraintLayout innerLayout, @NonNull ImageView fifthImage,
            @NonNull CircularProgressView progressView,
            @NonNull MaterialTextView firstMaterialText,
            @NonNull ImageView sixthImage,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull MaterialTextView secondMaterialText,
            @NonNull ImageView seventhImage,
            @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.firstRow = ll1;
        this.secondRow = ll2;
        this.firstList = rv1;
        this.secondList = rv2;
        this.icon1 = firstImage;
        this.icon2 = secondImage;
        this.icon3 = thirdImage;
        this.icon4 = fourthImage;
        this.icon5 = fifthImage;
        this.progressView = progressView;
        this.titleText = firstMaterialText;
        this.closeIcon = sixthImage;
        this.label1 = firstText;
        this.label2 = secondText;
        this.label3 = thirdText;
        this.subtitleText = secondMaterialText;
        this.containerFrame = frameContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
