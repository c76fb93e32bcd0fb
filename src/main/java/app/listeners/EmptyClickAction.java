package app.listeners;

import android.view.View;

/**
 * Shared click listener with an empty onClick, so taps on views it is set on have no effect.
 */
public final class EmptyClickAction implements View.OnClickListener {
    public final static EmptyClickAction instance = new EmptyClickAction();

    @Override
    public final void onClick(final View view) {
    }
}
