/*
 * Static helpers for one shared loading dialog, tutorial spotlights and the device's music.
 * showProgress and dismissProgress share the static progressDialog, so at most one loading dialog
 * is tracked at a time. The spotlight methods configure a Spotlight builder. The music methods
 * read MediaStore through the application's content resolver and, for favourites, use the song
 * paths kept in Realm.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.qualatix.music.core.model.Album;
import com.qualatix.music.core.model.FavMusicItem;
import com.qualatix.music.core.model.MusicItem;

import java.util.ArrayList;
import java.util.List;

import app.db.z;
import io.realm.RealmQuery;
import q.a.a.a.j_2;

/**
 * The one loading dialog of the app, the builders of its tutorial spotlights, and the music
 * library: the device's albums, artists and favourite songs, and cover art.
 */
public final class ProgressDialogHelper {
    /**
     * Only the latest dialog is referenced; the next showProgress replaces it, whichever activity
     * it belongs to.
     */
    public static Dialog progressDialog;

    /** Replaces any loading dialog still showing with one that shows the message. */
    @SuppressWarnings("deprecation")
    public static void showProgress(Activity activity, String message) {
        // Dismissing first keeps a second call from leaving the earlier dialog on screen with
        // nothing pointing to it.
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Back presses and outside taps don't close it; it stays until dismissProgress is called.
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
    }

    public static void dismissProgress() {
        Dialog dialog = progressDialog;
        // The field is cleared before dismissing, so a repeated call, or a call with no dialog,
        // does nothing, and a dialog already closed is not dismissed again.
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A spotlight on a view of the activity; show() shows it unless its key was shown before. */
    public static Spotlight showActivitySpotlight(Activity activity, View target, String title, String text, String key, j_2.e_2 listener) {
        return setUp(new Spotlight(activity, key), target, title, text, listener);
    }

    /** A spotlight on a view of a dialog. */
    public static Spotlight showDialogSpotlight(Context context, Dialog dialog, View target, String title, String text, String key, j_2.e_2 listener) {
        return setUp(new Spotlight(dialog, key), target, title, text, listener);
    }

    private static Spotlight setUp(Spotlight spotlight, View target, String title, String text, j_2.e_2 listener) {
        spotlight.setTarget(target);
        spotlight.setPrimaryText(title);
        spotlight.setSecondaryText(text);
        if (listener != null) {
            // With no listener, the builder's state listener is left as it was.
            spotlight.setPromptStateChangeListener((prompt, state) -> listener.a(new j_2(prompt), state));
        }
        return spotlight;
    }

    /** The device's albums, at most limit of them (0: all). */
    public static List<Album> getAlbums(int limit) {
        List<Album> albums = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.NUMBER_OF_SONGS},
                null, null, MediaStore.Audio.Albums.ALBUM + " ASC")) {
            // Stops at the cursor's end or once limit albums are collected; limit 2 stops when two
            // are in the list, and 0 never stops early. A null cursor gives an empty list, and
            // try-with-resources closes the cursor.
            while (cursor != null && cursor.moveToNext() && (limit == 0 || albums.size() < limit)) {
                Album album = new Album();
                album.setAlbumId(cursor.getString(0));
                album.setName(cursor.getString(1));
                album.setArtist(cursor.getString(2));
                album.setNoOfSongs(cursor.getInt(3));
                // The cover is not read here; the art address is built from the album's MediaStore
                // id.
                album.setAlbumArt("content://media/external/audio/albumart/" + cursor.getString(0));
                albums.add(album);
            }
        }
        return albums;
    }

    /** The device's artists as albums marked artist, at most limit of them (0: all). */
    public static List<Album> getArtists(int limit) {
        List<Album> artists = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Artists._ID,
                MediaStore.Audio.Artists.ARTIST, MediaStore.Audio.Artists.NUMBER_OF_TRACKS},
                null, null, MediaStore.Audio.Artists.ARTIST + " ASC")) {
            while (cursor != null && cursor.moveToNext() && (limit == 0 || artists.size() < limit)) {
                Album artist = new Album();
                // Artists reuse Album: the artist name fills both name and artist, and the id goes
                // to artistId rather than albumId.
                artist.setIsArtist(true);
                artist.setArtistId(cursor.getString(0));
                artist.setName(cursor.getString(1));
                artist.setArtist(cursor.getString(1));
                artist.setNoOfSongs(cursor.getInt(2));
                artists.add(artist);
            }
        }
        return artists;
    }

    /** The favourite songs that are still on the device, under the album name given. */
    public static List<MusicItem> getFavoriteSongs(String albumName) {
        List<MusicItem> songs = new ArrayList<>();
        // One MediaStore query runs per stored favourite, matching the file path in the DATA
        // column; a favourite with no MediaStore row is left out, so the result can be shorter
        // than the favourites list.
        for (FavMusicItem favorite : new RealmQuery<>(z.v(), FavMusicItem.class).a()) {
            try (Cursor cursor = query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE},
                    MediaStore.Audio.Media.DATA + " = ?", new String[]{favorite.getPath()}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    MusicItem song = new MusicItem();
                    song.setTitle(cursor.getString(0));
                    String name = cursor.getString(1);
                    // Only a lowercase .mp3 suffix is dropped: track.mp3 shows as track, while
                    // track.MP3 keeps its suffix.
                    song.setDisplayName(name.endsWith(".mp3") ? name.substring(0, name.length() - 4) : name);
                    song.setArtist(cursor.getString(2));
                    song.setAlbumId(cursor.getLong(3));
                    song.setDuration(cursor.getInt(4));
                    song.setSize(cursor.getInt(5));
                    song.setPath(favorite.getPath());
                    song.setAlbum(albumName);
                    song.setFavorite(true);
                    songs.add(song);
                }
            }
        }
        return songs;
    }

    public static boolean isFavorite(MusicItem item) {
        for (FavMusicItem favorite : new RealmQuery<>(z.v(), FavMusicItem.class).a()) {
            // A linear scan with exact path comparison; a favourite with no path never matches.
            if (favorite.getPath() != null && favorite.getPath().equals(item.getPath())) {
                return true;
            }
        }
        return false;
    }

    /** The cover embedded in the song's file, or null. */
    public static Bitmap extractAlbumArt(MusicItem item) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(item.getPath());
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release runs on every path, and its own failure is ignored so it can't replace
                // the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The picture at scale of its size, blurred over about radius pixels: shrunk that much and
     * smoothly enlarged again.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float scale, int radius) {
        // A 400x200 bitmap with scale 0.5 and radius 10 gives a 200x100 result shrunk through
        // 20x10; every size is at least 1 pixel, and radius must be at least 1 because it is a
        // divisor.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / radius), Math.max(1, height / radius), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    private static Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // All MediaStore reads go through the application instance's content resolver, so no
        // activity is needed.
        return MusicApp.getInstance().getContentResolver().query(uri, columns, selection, args, order);
    }
}
