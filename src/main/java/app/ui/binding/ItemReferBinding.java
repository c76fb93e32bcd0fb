/*
 * Binds a two-sided item layout under a ConstraintLayout: two halves each with a card, claim text,
 * claimed and reward images, a line, reward and status texts and a user text, plus a top and
 * bottom view, a rounded timeline image and two guidelines. inflate is the usual entry point: it
 * inflates item_refer, looks up 24 child ids in alphabetical order and passes them all to the
 * constructor. The fields expose the root, the top and bottom views, both inner layouts, the
 * timeline image and the three user texts. If any lookup fails, inflate throws instead of
 * returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrilin.realcashgames.R;
import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;

public final class ItemReferBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view type carrying the bottomV id satisfies the lookup.
     */
    @NonNull
    public final View bottomV;

    /**
     * layLeft and layRight are inner ConstraintLayouts, distinct from rootView even though it has
     * the same type.
     */
    @NonNull
    public final ConstraintLayout layLeft;

    @NonNull
    public final ConstraintLayout layRight;

    @NonNull
    public final RoundedImageView timelineImg;

    @NonNull
    public final View topV;

    /**
     * userJoining, userL and userR are all TextViews filled by position in the constructor, so
     * their argument order must match the field each is meant for.
     */
    @NonNull
    public final TextView userJoining;

    @NonNull
    public final TextView userL;

    @NonNull
    public final TextView userR;

    /**
     * Takes 25 views, root first, in the same order inflate finds them; many are TextViews or
     * ImageViews, so a misplaced argument still compiles.
     */
    public ItemReferBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bottomV,
            @NonNull TextView btnClaimL,
            @NonNull TextView btnClaimR,
            @NonNull CardView cardL,
            @NonNull CardView cardR,
            @NonNull Guideline glH,
            @NonNull Guideline glV,
            @NonNull ImageView imgClaimedL,
            @NonNull ImageView imgClaimedR,
            @NonNull ImageView imgRewardL,
            @NonNull ImageView imgRewardR,
            @NonNull ConstraintLayout layLeft,
            @NonNull ConstraintLayout layRight,
            @NonNull ImageView lineL,
            @NonNull ImageView lineR,
            @NonNull RoundedImageView timelineImg,
            @NonNull View topV,
            @NonNull TextView txtRewardL,
            @NonNull TextView txtRewardR,
            @NonNull TextView txtStatusL,
            @NonNull TextView txtStatusR,
            @NonNull TextView userJoining,
            @NonNull TextView userL,
            @NonNull TextView userR) {
        this.rootView = rootView;
        this.bottomV = bottomV;
        this.layLeft = layLeft;
        this.layRight = layRight;
        this.timelineImg = timelineImg;
        this.topV = topV;
        this.userJoining = userJoining;
        this.userL = userL;
        this.userR = userR;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout that inflate cast from the inflated root.
        return rootView;
    }

    @NonNull
    public static ItemReferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container, and the root's
        // layout parameters are not resolved against a parent here.
        View rootView = inflater.inflate(R.layout.item_refer, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // If, say, the glH lookup returns null, id still equals R.id.glH when control breaks out,
        // so the message names glH rather than an earlier or later view.
        missingId: {
            id = R.id.bottomV;
            View bottomV = rootView.findViewById(id);
            if (bottomV == null) {
                break missingId;
            }

            id = R.id.btnClaimL;
            TextView btnClaimL = rootView.findViewById(id);
            if (btnClaimL == null) {
                break missingId;
            }

            id = R.id.btnClaimR;
            TextView btnClaimR = rootView.findViewById(id);
            if (btnClaimR == null) {
                break missingId;
            }

            id = R.id.cardL;
            CardView cardL = rootView.findViewById(id);
            if (cardL == null) {
                break missingId;
            }

            id = R.id.cardR;
            CardView cardR = rootView.findViewById(id);
            if (cardR == null) {
                break missingId;
            }

            id = R.id.glH;
            // Guidelines are views in the hierarchy too, so a layout without glH or glV fails here
            // just as it would for a missing visible view.
            Guideline glH = rootView.findViewById(id);
            if (glH == null) {
                break missingId;
            }

            id = R.id.glV;
            Guideline glV = rootView.findViewById(id);
            if (glV == null) {
                break missingId;
            }

            id = R.id.imgClaimedL;
            ImageView imgClaimedL = rootView.findViewById(id);
            if (imgClaimedL == null) {
                break missingId;
            }

            id = R.id.imgClaimedR;
            ImageView imgClaimedR = rootView.findViewById(id);
            if (imgClaimedR == null) {
                break missingId;
            }

            id = R.id.imgRewardL;
            ImageView imgRewardL = rootView.findViewById(id);
            if (imgRewardL == null) {
                break missingId;
            }

            id = R.id.imgRewardR;
            ImageView imgRewardR = rootView.findViewById(id);
            if (imgRewardR == null) {
                break missingId;
            }

            id = R.id.layLeft;
            ConstraintLayout layLeft = rootView.findViewById(id);
            if (layLeft == null) {
                break missingId;
            }

            id = R.id.layRight;
            ConstraintLayout layRight = rootView.findViewById(id);
            if (layRight == null) {
                break missingId;
            }

            id = R.id.lineL;
            ImageView lineL = rootView.findViewById(id);
            if (lineL == null) {
                break missingId;
            }

            id = R.id.lineR;
            ImageView lineR = rootView.findViewById(id);
            if (lineR == null) {
                break missingId;
            }

            id = R.id.timelineImg;
            RoundedImageView timelineImg = rootView.findViewById(id);
            if (timelineImg == null) {
                break missingId;
            }

            id = R.id.topV;
            View topV = rootView.findViewById(id);
            if (topV == null) {
                break missingId;
            }

            id = R.id.txtRewardL;
            TextView txtRewardL = rootView.findViewById(id);
            if (txtRewardL == null) {
                break missingId;
            }

            id = R.id.txtRewardR;
            TextView txtRewardR = rootView.findViewById(id);
            if (txtRewardR == null) {
                break missingId;
            }

            id = R.id.txtStatusL;
            TextView txtStatusL = rootView.findViewById(id);
            if (txtStatusL == null) {
                break missingId;
            }

            id = R.id.txtStatusR;
            TextView txtStatusR = rootView.findViewById(id);
            if (txtStatusR == null) {
                break missingId;
            }

            id = R.id.userJoining;
            TextView userJoining = rootView.findViewById(id);
            if (userJoining == null) {
                break missingId;
            }

            id = R.id.userL;
            TextView userL = rootView.findViewById(id);
            if (userL == null) {
                break missingId;
            }

            id = R.id.userR;
            TextView userR = rootView.findViewById(id);
            if (userR == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemReferBinding((ConstraintLayout) rootView, bottomV, btnClaimL, btnClaimR, cardL, cardR,
                    glH, glV, imgClaimedL, imgClaimedR, imgRewardL, imgRewardR, layLeft, layRight, lineL, lineR,
                    timelineImg, topV, txtRewardL, txtRewardR, txtStatusL, txtStatusR, userJoining, userL, userR);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
