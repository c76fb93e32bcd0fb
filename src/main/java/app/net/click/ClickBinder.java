/*
 * Wraps a view so a click listener can be set in a chain, because setOnClickListener returns the
 * wrapper itself.
 */
package app.net.click;

import android.view.View;

/**
 * Binds a click listener to a view: ClickBinder.of(view).setOnClickListener(listener).
 */
public class ClickBinder {
    public final View view;

    public ClickBinder(View view) {
        this.view = view;
    }

    public static ClickBinder of(View view) {
        return new ClickBinder(view);
    }

    public ClickBinder setOnClickListener(View.OnClickListener listener) {
        // Replaces any listener the view already had.
        view.setOnClickListener(listener);
        return this;
    }
}
