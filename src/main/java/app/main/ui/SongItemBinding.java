/*
 * View binding for one song row: a LinearLayout root holding duration and title texts, a progress
 * bar, rounded artwork, and menu, select and drag-handle icons.
 */
package app.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qualatix.music.ui.view.roundedimageview.RoundedImageView;

public final class SongItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView durationView;
    public final ImageView dragHandle;
    public final ImageView menuIcon;
    public final RoundedImageView artView;
    public final ImageView selectIcon;
    public final TextView titleView;
    public final ProgressBar progressBar;


    /**
     * Fields take their arguments by position. d is the duration, p the progress bar, art the
     * artwork, m the menu icon, s the select icon, drag the handle and t the title.
     */
    public SongItemBinding(LinearLayout root, TextView d, ProgressBar p, RoundedImageView art, ImageView m, ImageView s, ImageView drag, LinearLayout info, LinearLayout lay, TextView t) {
        rootView = root;
        durationView = d;
        dragHandle = drag;
        menuIcon = m;
        artView = art;
        selectIcon = s;
        titleView = t;
        progressBar = p;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout that was passed as root.
        return rootView;
    }


}
