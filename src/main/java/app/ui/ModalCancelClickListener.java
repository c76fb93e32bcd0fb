package app.ui;

import android.view.View;

/**
 * Passes the click to fabMenu.d(). The fragment's binding must be non-null when the click
 * arrives.
 */
public final class ModalCancelClickListener implements View.OnClickListener {
    public final LeaderboardFragment modalFragment;

    @Override
    public final void onClick(View view) {
        modalFragment.binding.fabMenu.d();
    }

    public ModalCancelClickListener(LeaderboardFragment modalFragment) {
        this.modalFragment = modalFragment;
    }
}
