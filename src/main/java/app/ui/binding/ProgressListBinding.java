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

/**
 * Typed view references for a ConstraintLayout screen with two lists, a circular progress view and
 * several images and labels.
 */
public final class ProgressListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final CircularProgressView progressView;

    @NonNull
    public final MaterialTextView firstMaterialText;

    @NonNull
    public final ImageView sixthImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final MaterialTextView secondMaterialText;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Arguments are positional: seven ImageViews, four LinearLayouts, two RecyclerViews, three
     * TextViews and two MaterialTextViews. Swapping two of the same type still compiles but binds
     * the wrong view, so keep the call site in step with this order.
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
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.progressView = progressView;
        this.firstMaterialText = firstMaterialText;
        this.sixthImage = sixthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondMaterialText = secondMaterialText;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
