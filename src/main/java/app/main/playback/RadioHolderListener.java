package app.main.playback;

import app.dialog.util.time.format.TimeFormatter;
import app.music.core.ui.helper.radio.RadioHolder;

import com.qualatix.music.ui.activity.MusicMainActivity;

/**
 * Implements RadioHolder.Listener for the MusicPlayerManager kept in owner.
 */
public final class RadioHolderListener implements RadioHolder.Listener {

    // region Fields


    public final /* owner */MusicPlayerManager owner;

    // endregion

    public RadioHolderListener(/* owner */MusicPlayerManager owner) {
        this.owner = owner;
    }

    /** The time listened goes to the dashboard's music button and to the music screen. */
    @Override
    public void onTick(long elapsedMillis) {
        if (owner.radioEndListener != null) {
            owner.radioEndListener.onRadioEnd(TimeFormatter.format(elapsedMillis), false);
        }
        if (owner.connectionHost != null) {
            ((MusicMainActivity) owner.connectionHost).showPlayTime(elapsedMillis);
        }
    }
}
