/*
 * Builds the MediaDescriptionCompat for a player window index by reading the matching song from
 * the owning PlaybackService's current folder, attaching its artwork, duration, title and artist.
 */
package app.main.playback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.dialog.ProgressDialogHelper;

import b.l.c.b.n1;

import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.service.PlaybackService;

public class MediaDescriptionAdapter extends b.l.c.b.j2.a.b_2 {

    // region Fields

    public final /* owner */PlaybackService service;

    // endregion


    public MediaDescriptionAdapter(/* owner */PlaybackService owner, MediaSessionCompat session) {
        super(session);
        service = owner;
    }

    @Override
    public MediaDescriptionCompat b(n1 p, int windowIndex) {

        try {
            // windowIndex is used directly as an index into service.folder.getSongs(), so the
            // player's window order must match that list. An out-of-range index, or an element
            // that is not a MusicItem, ends in the catch below.
            MusicItem item = (MusicItem) service.folder.getSongs().get(windowIndex);
            Bitmap artwork = ProgressDialogHelper.extractAlbumArt(item);
            Bundle extraData = new Bundle();
            // These keys are the MediaMetadataCompat strings for duration, album art and display
            // icon; one artwork bitmap fills both image slots.
            extraData.putInt("android.media.metadata.DURATION", item.getDuration());
            extraData.putParcelable("android.media.metadata.ALBUM_ART", artwork);
            extraData.putParcelable("android.media.metadata.DISPLAY_ICON", artwork);
            return new MediaDescriptionCompat.Builder().setMediaId(String.valueOf(item.getId())).setTitle(item.getTitle())
                    .setDescription(item.getArtist()).setIconBitmap(artwork).setExtras(extraData).build();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // Any failure yields null after its stack trace is printed.
        return null;
    }
}
