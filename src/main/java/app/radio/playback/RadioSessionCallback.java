/*
 * Maps media session play, pause and headset button requests onto the player of the RadioService
 * given at construction. Play passes true and pause passes false to C on that player, and a
 * released headset hook passes the opposite of isPlaying. Other media buttons fall through to the
 * default MediaSessionCompat handling.
 */
package app.radio.playback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.qualatix.music.core.service.RadioService;

public class RadioSessionCallback extends MediaSessionCompat.Callback {
    public RadioService service;

    public RadioSessionCallback(Context context, RadioService service) {
        this.service = service;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {

            int keyAction = event.getAction();
            // Only a short press acts, on key release; long presses and key-down events are still
            // consumed because true is returned.
            if (keyAction == KeyEvent.ACTION_UP && !event.isLongPress()) {

                try {
                    // isPlaying is read first, so a paused player gets true and a playing one
                    // false.
                    service.getPlayer().C(!service.getPlayer().isPlaying());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
    }

    @Override
    public void onPlay() {
        try {
            service.getPlayer().C(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            service.getPlayer().C(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkipToNext() {

    }

    @Override
    public void onSkipToPrevious() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCustomAction(String action, Bundle extras) {

    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {

    }
}
