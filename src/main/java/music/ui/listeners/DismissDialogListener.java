package music.ui.listeners;

import android.content.DialogInterface;

import com.qualatix.music.ui.activity.MusicMainActivity;

/**
 * OK button of the music player's message dialogs: it only closes the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final MusicMainActivity activity;

    public DismissDialogListener(MusicMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
