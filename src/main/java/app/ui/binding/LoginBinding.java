/*
 * Inflates the username login layout and finds its input and action button once, so the screen can
 * reuse them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrilin.realcashgames.R;

/** The username login screen (activity_login). */
public final class LoginBinding implements f.f0.a_2 {
    public final View rootLayout;
    public final EditText usernameInput;
    public final Button actionButton;

    private LoginBinding(View rootLayout) {
        this.rootLayout = rootLayout;
        // findViewById returns null for an id the layout lacks, so both fields depend on
        // activity_login defining them.
        usernameInput = rootLayout.findViewById(R.id.usernameInput);
        actionButton = rootLayout.findViewById(R.id.actionButton);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached. The caller attaches b(),
        // for example with setContentView.
        return new LoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }

    @Override
    public View b() {
        return rootLayout;
    }
}
