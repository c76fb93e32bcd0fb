package app.main.playback;

import app.music.core.ui.helper.radio.RadioHolder;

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
}
