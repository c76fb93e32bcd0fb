/*
 * Inflates the native_ad_fb layout, whose root must be a NativeAdLayout from the com.facebook.ads
 * library, and binds its ad choices container, call-to-action button, icon MediaView and primary
 * and secondary texts. inflate looks the five children up in order, returns a binding only when
 * all are found and otherwise throws, naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

public final class NativeAdFbBinding implements ViewBinding {

    @NonNull
    public final NativeAdLayout root;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final MaterialButton ctaButton;

    /**
     * Typed as MediaView; findViewById assigns whatever view has the icon id, so that view must be
     * a MediaView or the assignment throws ClassCastException.
     */
    @NonNull
    public final MediaView iconView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public NativeAdFbBinding(
            @NonNull NativeAdLayout rootView,
            @NonNull LinearLayout adChoicesContainer,
            @NonNull MaterialButton ctaButton,
            @NonNull MediaView iconView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.root = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.ctaButton = ctaButton;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdFbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.native_ad_fb, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // If secondary is absent, the four earlier lookups succeed, id is left as R.id.secondary
        // and the exception names that id.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = rootView.findViewById(id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.cta;
            MaterialButton ctaButton = rootView.findViewById(id);
            if (ctaButton == null) {
                break missingId;
            }

            // This id comes from com.mopub.mobileads.R, not from the app's R class; the lookup
            // succeeds only if a view in the inflated layout carries that same id value.
            id = com.mopub.mobileads.R.id.icon;
            MediaView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // NativeAdLayout.
            return new NativeAdFbBinding((NativeAdLayout) rootView, adChoicesContainer, ctaButton, iconView,
                    primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
