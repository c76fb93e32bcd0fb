/*
 * Handles the stop action for PlaybackService. It takes the service out of the foreground and,
 * when a UI callback is attached, calls C(false) on the player and tells MusicPlayerManager that
 * playback was stopped by the button.
 */
package app.main.playback;

import b.l.c.b.m0;
import b.l.c.b.n1;
import b.l.c.b.z1;

import com.qualatix.music.core.service.PlaybackService;

import timber.log.Timber;

public class NotificationStopAction extends m0 {

    // region Fields

    public final z1 player;
    public final /* owner */ PlaybackService service;

    // endregion


    public NotificationStopAction(/* owner */ PlaybackService owner, long d, long t, z1 p) {
        super(d, t);
        service = owner;
        player = p;
    }

    @Override
    public boolean a(n1 p, boolean stopFlag) {
        Timber.i("Notification stop button clicked");
        // Passing true also removes the notification, and this step runs even when no uiCallback
        // is set.
        service.stopForeground(true);
        if (service.uiCallback != null) {
            Timber.d("Player stopped by notification");
            player.C(false);
            ((MusicPlayerManager) service.uiCallback).onPlayerStoppedByButton();
        }
        // The action is always reported as handled.
        return true;
    }
}
