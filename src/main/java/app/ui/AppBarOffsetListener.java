/*
 * Receives app bar offset changes and does nothing with them; the single shared INSTANCE holds no
 * state.
 */
package app.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public static final AppBarOffsetListener INSTANCE = new AppBarOffsetListener();

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }
}
