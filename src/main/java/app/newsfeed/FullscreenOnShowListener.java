/*
 * Starts the opening reveal animation when the category dialog appears, on API 21 and above. Older
 * versions show the dialog with no animation.
 */
package app.newsfeed;

import android.content.DialogInterface;
import android.os.Build;

public final class FullscreenOnShowListener implements DialogInterface.OnShowListener {
    public final NewsCategoryDialog fragment;

    public FullscreenOnShowListener(NewsCategoryDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (Build.VERSION.SDK_INT >= 21) {
            // No dialog is passed for the opening direction, unlike the closing call from the back
            // key.
            fragment.animateReveal(true, null);
        }
    }
}
