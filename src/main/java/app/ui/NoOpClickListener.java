/*
 * Click listener whose onClick does nothing; the shared stateless INSTANCE can be reused anywhere.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {

    }
}
