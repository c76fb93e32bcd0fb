// Stand-in for ExoPlayer's media session extension, MediaSessionConnector, under its minified name
// b.l.c.b.j2.a.a_2 (the extension is not served): the session's controls drive the player, and
// the player's state, queue and current item are published to the session.
package b.l.c.b.j2.a;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

import com.google.android.exoplayer2.Player;

import b.l.c.b.n1;

public final class a_2 implements Player.EventListener {
    public final MediaSessionCompat mediaSession;
    /** commandReceivers */
    public final ArrayList<Object> e = new ArrayList<>();
    /** queueNavigator */
    public g_2 l;
    private n1 player;

    public a_2(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Unlike the library, whose onPlay first prepares an idle player and seeks an
                // ended one back to its default position, this stub only calls play().
                if (player != null) {
                    player.play();
                }
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.pause();
                }
            }

            @Override
            public void onStop() {
                if (player != null) {
                    player.stop();
                }
            }

            @Override
            public void onSeekTo(long positionMs) {
                if (player != null) {
                    player.seekTo(positionMs);
                }
            }

            @Override
            public void onSkipToNext() {
                if (player != null) {
                    player.next();
                }
            }

            @Override
            public void onSkipToPrevious() {
                if (player != null) {
                    player.previous();
                }
            }

            @Override
            public void onSkipToQueueItem(long id) {
                // The library hands this to the queue navigator, which skips ids outside the
                // timeline; this stub seeks to window (int) id even with no navigator set and with
                // no range check.
                if (player != null) {
                    player.seekToDefaultPosition((int) id);
                }
            }
        });
    }

    /** setPlayer(Player) */
    public void e(n1 player) {
        if (this.player != null) {
            this.player.removeListener(this);
        }
        this.player = player;
        if (player != null) {
            player.addListener(this);
            if (l != null) {
                l.a(player);
            }
        }
        publishState();
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (l != null && events.contains(Player.EVENT_TIMELINE_CHANGED)) {
            l.a(this.player);
        }
        publishState();
    }

    private void publishState() {
        if (player == null) {
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().build());
            return;
        }
        int state;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case Player.STATE_READY:
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
        }
        int window = player.getCurrentWindowIndex();
        // This stub always advertises the same eight actions, while the library's set changes with
        // the player and with the navigator it is given.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
                .setActiveQueueItemId(window)
                .build());
        MediaDescriptionCompat description = l instanceof b_2 && !player.getCurrentTimeline().isEmpty()
                ? ((b_2) l).b(player, window) : null;
        if (description != null) {
            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription())
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, description.getIconBitmap())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration())
                    .build());
        }
    }

    /** QueueNavigator: publishes the player's queue to the session. */
    public interface g_2 {
        void a(n1 player);
    }
}
