/*
 * View binding for a compact control strip. Its root is a LinearLayout, and it keeps a progress
 * bar, a duration text, a position chronometer and a play/pause image, all supplied already found
 * by the caller.
 */
package app.main.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class MiniControlsBinding implements ViewBinding {

    // region Fields

    public final Chronometer exoPosition;
    public final ImageView playPauseButton;

    // endregion

    public MiniControlsBinding(LinearLayout control,
                       ImageView buttonMusicPlayerFav,
                       ProgressBar progressBar,
                       TextView titleView,
                       ImageButton buttonPlayRadioPrev,
                       ImageView buttonPlayRadio,
                       ImageView buttonPlayRadioNext,
                       ImageView buttonMusicPlayerRepeat,
                       Chronometer chronometer_,
                       ImageView img,
                       DefaultTimeBar timeBar,
                       ImageButton buttonMusicPlayerPrev,
                       ImageView buttonMusicPlayerPlay,
                       LinearLayout linearLayout,
                       LinearLayout linearLayout_
    ) {
        // Fields take their arguments by position and not by parameter name. The fourth argument
        // becomes exoDuration, the eighth becomes playPauseButton, and the ninth becomes
        // exoPosition.
        this.rootView = control;
        this.progressBar = progressBar;
        this.exoDuration = titleView;
        this.playPauseButton = buttonMusicPlayerRepeat;
        this.exoPosition = chronometer_;
    }

    /**
     * These are declared after the constructor, but as final fields they are still each assigned
     * exactly once inside it.
     */
    public final TextView exoDuration;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;


    @Override
    public View getRoot() {
        // Returns the LinearLayout that was passed as control.
        return rootView;
    }

}
