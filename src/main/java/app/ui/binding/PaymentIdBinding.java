/*
 * Inflates the activity_phone_location layout and finds its text field, that field's
 * TextInputLayout wrapper and the submit button by id. Callers get an instance only through
 * inflate and reach the root view through b().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrilin.realcashgames.R;

/** The payment id screen (activity_phone_location): one field and its submit button. */
public final class PaymentIdBinding implements f.f0.a_2 {
    public final View rootView;
    public final TextInputLayout inputLayout;
    public final EditText inputField;
    public final Button submitButton;

    private PaymentIdBinding(View rootView) {
        this.rootView = rootView;
        inputLayout = rootView.findViewById(R.id.inputLayout);
        inputField = rootView.findViewById(R.id.inputField);
        submitButton = rootView.findViewById(R.id.submitButton);
    }

    public static PaymentIdBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached, and its layout_
        // attributes take effect only once it is added to a parent.
        return new PaymentIdBinding(inflater.inflate(R.layout.activity_phone_location, null, false));
    }

    @Override
    public View b() {
        return rootView;
    }
}
