/*
 * Click handler that ignores which view was tapped and forwards every tap to the fragment's
 * toggleBottomSheet().
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final BannerFragment screen;

    public ButtonClickListener(BannerFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        this.screen.toggleBottomSheet();
    }
}
