/*
 * Sizes the divider under the tab layout to one tab's width and stores that width in pageWidth.
 */
package app.music.ads;

import android.widget.FrameLayout;

public final class TabWidthUpdater implements Runnable {
    public final MusicRequestsFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        MusicRequestsFragment tabsFragment = this.fragment;
        // Integer division: a 1080-pixel tab layout with 4 tabs gives 270, and a layout not yet
        // measured gives 0.
        tabsFragment.pageWidth = tabsFragment.binding.tabLayout.getWidth() / tabsFragment.binding.tabLayout.getTabCount();
        // The cast requires the divider's layout params to be FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabsFragment.binding.divider.getLayoutParams();
        layoutParams.width = tabsFragment.pageWidth;
        tabsFragment.binding.divider.setLayoutParams(layoutParams);
    }

    public TabWidthUpdater(MusicRequestsFragment fragment) {
        this.fragment = fragment;
    }
}
