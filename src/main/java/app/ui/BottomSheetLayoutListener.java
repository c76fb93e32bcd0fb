/*
 * Sets the peek height of a DailyBonusDialog's bottom sheet from its content on each global layout
 * pass. It reads the measured height of the binding's contentLayout and applies it to the
 * design_bottom_sheet frame found through fragment.t0.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.binding.ListItemBinding;
import timber.log.Timber;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DailyBonusDialog fragment;

    @Override
    public final void onGlobalLayout() {
        DailyBonusDialog fragment = this.fragment;
        try {
            // The update is skipped when T() fails or the binding is null; any exception is only
            // printed.
            if (fragment.T()) {
                ListItemBinding binding = fragment.binding;
                if (binding != null) {
                    int h = binding.contentLayout.getMeasuredHeight();
                    Timber.i("height: " + h);
                    BottomSheetBehavior.from((FrameLayout) fragment.t0.findViewById(R.id.design_bottom_sheet)).setPeekHeight(h);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public BottomSheetLayoutListener(DailyBonusDialog fragment) {
        this.fragment = fragment;
    }
}
