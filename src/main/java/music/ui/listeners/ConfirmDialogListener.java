package music.ui.listeners;

import android.content.DialogInterface;

import app.main.playback.MusicPlayerManager;

import com.qualatix.music.ui.activity.MusicMainActivity;

/**
 * OK button of the stop-timer dialog: stops the music and reports the listening time, as a stop
 * without a running timer does.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MusicMainActivity activity;

    public ConfirmDialogListener(MusicMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MusicPlayerManager.getInstance().callStopMusicApi(activity, activity);
    }
}
