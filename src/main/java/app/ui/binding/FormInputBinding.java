/*
 * Holds the views of a single-field form under a RelativeLayout: a TextInputLayout with its
 * TextInputEditText, a MaterialButton for submitting, an icon and a message text. Callers pass
 * views they have already found to the constructor in its fixed order and read them back through
 * the fields; the class never looks views up itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormInputBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final TextInputLayout formHolder;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView messageTv;

    @NonNull
    public final TextInputEditText textInputEditText;

    /**
     * messageTv and titleTv are both MaterialTextViews and are told apart only by position;
     * messageTv is the one kept in a field.
     */
    public FormInputBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton buttonSubmit,
            @NonNull TextInputLayout formHolder,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView icon,
            @NonNull MaterialTextView messageTv,
            @NonNull TextInputEditText textInputEditText,
            @NonNull MaterialTextView titleTv) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.formHolder = formHolder;
        this.icon = icon;
        this.messageTv = messageTv;
        this.textInputEditText = textInputEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
