/*
 * Inflates a native ad list item whose root is a MaterialCardView and binds its ad choices
 * container, call-to-action button, MediaView and two TextViews. inflate looks each child up by id
 * in a fixed order and either returns a complete binding or throws, so a binding it returns has
 * every view it asked for. The constructor serves callers that already hold the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.MediaView;
import com.google.android.material.card.MaterialCardView;

public final class FbAdListItemBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final MediaView mediaView;

    /**
     * Set from the nativeAdSponsoredLabel argument.
     */
    @NonNull
    public final TextView sponsoredLabel;

    @NonNull
    public final TextView primary;

    public FbAdListItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull LinearLayout adChoicesContainer,
            @NonNull AppCompatButton ctaButton,
            @NonNull MediaView mediaView,
            @NonNull TextView nativeAdSponsoredLabel,
            @NonNull TextView primary) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.ctaButton = ctaButton;
        this.mediaView = mediaView;
        this.sponsoredLabel = nativeAdSponsoredLabel;
        this.primary = primary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself; the root
     * element's layout parameters are not resolved against any parent here.
     */
    @NonNull
    public static FbAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.list_game_fb_native_ad, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block past the return, leaving id set to the id
        // that failed; for example, a layout without cta leaves id equal to R.id.cta, and the
        // message ends in that name in the form package:id/cta.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = rootView.findViewById(id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.cta;
            AppCompatButton ctaButton = rootView.findViewById(id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.mediaView;
            MediaView mediaView = rootView.findViewById(id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = rootView.findViewById(id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = rootView.findViewById(id);
            if (primary == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // MaterialCardView.
            return new FbAdListItemBinding((MaterialCardView) rootView, adChoicesContainer, ctaButton, mediaView,
                    nativeAdSponsoredLabel, primary);
        }
        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, which
        // would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
