/*
 * Shared stateless click listener whose onClick does nothing, for places where clicks should be
 * ignored.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {

    public static final app.ui.NoOpClickListener2 INSTANCE
            = new app.ui.NoOpClickListener2();

    @Override
    public final void onClick(View v) {
    }
}
