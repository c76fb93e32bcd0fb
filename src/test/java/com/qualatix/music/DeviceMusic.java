/*
 * Sets up the device side of the music tests under Robolectric: installSongs registers an
 * in-memory media provider under the authority "media" and fills it with three generated song
 * files, hostServices creates PlaybackService and RadioService and routes binds to those
 * instances, and deliverStarts hands queued start intents to them. The static SERVICES map is the
 * state these share, so hostServices has to run before deliverStarts or service(), which otherwise
 * find nothing. PacedAudioTrack, given as a shadow, makes the reported playback position follow
 * SystemClock time.
 */
package com.qualatix.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;

import com.qualatix.music.core.service.PlaybackService;
import com.qualatix.music.core.service.RadioService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's part of the music jobs under Robolectric: a media store holding a few short songs,
 * and the system's work for the music services (creating them, binding them, starting them).
 */
public final class DeviceMusic {
    /**
     * The index of each title drives its file content and grouping in installSongs, so reordering
     * changes which songs share an artist and album.
     */
    public static final String[] SONGS = {"Blue Sky", "Green Field", "Red Sun"};
    /**
     * Keyed by service class, one instance each; filled by hostServices and read by deliverStarts
     * and service().
     */
    private static final Map<Class<?>, Service> SERVICES = new HashMap<>();

    /** The media store of the device, with the songs of SONGS as files on disk. */
    public static void installSongs() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        File dir = new File(app.getCacheDir(), "Music");
        dir.mkdirs();
        for (int i = 0; i < SONGS.length; i++) {
            File file = new File(dir, SONGS[i] + ".mp3");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The first argument differs per song (440, 550, 660 for i = 0, 1, 2), so each
                // file holds different bytes.
                out.write(BackendServer.tone(440 + 110 * i, 20));
            }
            ContentValues song = new ContentValues();
            song.put("_data", file.getPath());
            song.put("title", SONGS[i]);
            song.put("_display_name", file.getName());
            // Songs 0 and 1 share artist 1 and album 10 while song 2 has artist 2 and album 20, so
            // the albums view yields two rows with numsongs 2 and 1.
            song.put("artist", i < 2 ? "The Band" : "Solo");
            song.put("artist_id", i < 2 ? 1 : 2);
            song.put("album", i < 2 ? "First" : "Second");
            song.put("album_id", i < 2 ? 10 : 20);
            song.put("duration", 20000);
            // Read after the try block has closed the stream, so the size counts every byte
            // written.
            song.put("_size", file.length());
            app.getContentResolver().insert(Uri.parse("content://media/external/audio/media"), song);
        }
    }

    /** Binding a music service binds it to the one instance that the system keeps of it. */
    public static void hostServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so a repeated call does not keep instances from an earlier test.
        SERVICES.clear();
        for (Class<? extends Service> type : new Class[]{PlaybackService.class, RadioService.class}) {
            Service service = Robolectric.buildService(type).create().get();
            Intent intent = new Intent(app, type);
            // The binder comes from onBind of the same instance stored below, so bound clients and
            // service(type) reach one object.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
            SERVICES.put(type, service);
        }
    }

    /** Starts the services that the program asked to start and that are not running. */
    public static void deliverStarts() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the queue of started-service intents until it returns null, so each start is
        // handled once.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Service service = SERVICES.get(type(intent));
            // A service with a player is already running and gets no second onStartCommand; a
            // class not hosted gives null, which is not idle and is skipped.
            boolean idle = service instanceof PlaybackService ? ((PlaybackService) service).player == null
                    : service instanceof RadioService && ((RadioService) service).player == null;
            if (idle) {
                // Always passes flags 0 and startId 1.
                service.onStartCommand(intent, 0, 1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Service> T service(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    private static Class<?> type(Intent intent) {
        try {
            // An intent without an explicit component fails here, since getComponent() is null.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The media store: songs in a table, albums and artists grouped from it. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A database with no path lives in memory only, so its rows last as long as this
            // provider instance.
            db = SQLiteDatabase.create(null);
            // Columns that installSongs does not supply take their defaults: is_music 1 and
            // mime_type 'audio/mpeg'.
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT, artist TEXT,"
                    + " artist_id INTEGER, album TEXT, album_id INTEGER, duration INTEGER, _size INTEGER,"
                    + " is_music INTEGER DEFAULT 1, mime_type TEXT DEFAULT 'audio/mpeg')");
            // album and artist are bare columns in a grouped query, so SQLite takes them from one
            // row of each album_id group.
            db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, COUNT(*) AS numsongs FROM media GROUP BY album_id");
            db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(*) AS number_of_tracks FROM media GROUP BY artist_id");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The last path segment names the table or view: .../audio/media reads media,
            // .../audio/albums reads albums; a URI ending in a row id names no table.
            return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // db.insert gives the new rowid, or -1 on failure, which is appended to the URI as it
            // stands.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getLastPathSegment(), null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The audio output (use with @Config(shadows)): it plays what it was given at its sample rate
     * in the program's time, where Robolectric's would take it all at once.
     */
    @Implements(AudioTrack.class)
    public static class PacedAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        /**
         * playedFrames holds the frames counted up to the last pause; playingSince of -1 means not
         * playing.
         */
        private long playedFrames, playingSince = -1;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            // At 44100 Hz, 500 ms after play() with playedFrames 0 this gives 22050 frames; the
            // long math avoids overflow before the int cast.
            long frames = playedFrames + (playingSince < 0 ? 0 : (SystemClock.uptimeMillis() - playingSince) * track.getSampleRate() / 1000);
            // Capped by the head position the parent reports, so the position never runs past the
            // frames it reports.
            return (int) Math.min(frames, super.getPlaybackHeadPosition());
        }

        @Implementation
        @Override
        protected void play() {
            super.play();
            playingSince = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void pause() {
            // The position must be read before playingSince is reset, or the frames played since
            // play() would be lost.
            playedFrames = getPlaybackHeadPosition();
            playingSince = -1;
        }

        @Implementation
        @Override
        protected void flush() {
            super.flush();
            // playingSince is kept, so a flush during play still counts the time since play().
            playedFrames = 0;
        }
    }
}
