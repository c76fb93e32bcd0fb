/*
 * Holds the views of a sign-in form under a RelativeLayout, exposing the MaterialButton stored as
 * buttonSendOtp and the TextInputEditText stored as phoneNumber. The constructor takes thirteen
 * views in a fixed order, among them a Google SignInButton, several ImageViews, a TextView and a
 * TextInputLayout, so callers must find all of them before constructing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SignInFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonSendOtp;

    @NonNull
    public final TextInputEditText phoneNumber;

    /**
     * Seven ImageView parameters come in a row around buttonSendOtp and phoneNumber, so those two
     * must stay at the fifth and eighth positions.
     */
    public SignInFormBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView appIcon,
            @NonNull ImageView appLogo,
            @NonNull ImageView appName,
            @NonNull MaterialButton buttonSendOtp,
            @NonNull ImageView icon,
            @NonNull ImageView logo,
            @NonNull TextInputEditText phoneNumber,
            @NonNull ImageView signInBg,
            @NonNull ImageView signInLogo,
            @NonNull SignInButton signInWithGoogle,
            @NonNull TextView textView,
            @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.buttonSendOtp = buttonSendOtp;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
