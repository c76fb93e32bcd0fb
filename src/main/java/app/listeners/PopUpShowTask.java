/*
 * Runnable that makes PopUpSliderActivity's image view visible, skipped if the activity is
 * finishing; the binding is read once into a local before its null check.
 */
package app.listeners;

import android.view.View;

import com.lanrilin.realcashgames.activity.PopUpSliderActivity;

import app.ui.binding.GridBinding;

public final class PopUpShowTask implements Runnable {
    public final PopUpSliderActivity activity;

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            GridBinding binding = activity.binding;
            if (binding != null) {
                binding.imageView.setVisibility(View.VISIBLE);
            }

        }
    }

    public PopUpShowTask(PopUpSliderActivity activity) {
        this.activity = activity;
    }
}
