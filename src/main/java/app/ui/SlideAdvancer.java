/*
 * Moves HomeFragment2's pager one page forward, wrapping to the first page after the last item. It
 * then reposts the fragment's slideRunnable after 3000 ms, so the cycle stops once the fragment is
 * detached or its binding is null.
 */
package app.ui;

import java.util.List;

public final class SlideAdvancer implements Runnable {
    public final HomeFragment2 fragment;
    public final List items;

    public SlideAdvancer(HomeFragment2 gameListFragment, List list) {
        this.fragment = gameListFragment;
        this.items = list;
    }

    public final void run() {
        HomeFragment2 gameListFragment = this.fragment;
        List list = this.items;
        if (gameListFragment.isAdded()) {
            if (gameListFragment.binding != null) {
                int currentItem = gameListFragment.binding.pager.getCurrentItem() + 1;
                // With 3 items, page 2 advances to 3, which is at least 3, so the pager wraps to
                // 0.
                if (currentItem >= list.size()) {
                    currentItem = 0;
                }
                gameListFragment.binding.pager.setCurrentItem(currentItem);
                gameListFragment.handler.postDelayed(gameListFragment.slideRunnable, 3000);
            }
        }
    }
}
