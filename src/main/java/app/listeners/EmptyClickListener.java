package app.listeners;

import android.view.View;

/**
 * Single shared click listener whose onClick body is empty, so clicks on its views do nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {
	public final static EmptyClickListener instance = new EmptyClickListener();

	@Override
	public final void onClick(final View view) {
	}
}
