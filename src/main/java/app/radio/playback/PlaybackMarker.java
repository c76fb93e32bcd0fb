package app.radio.playback;

/**
 * Has no members, so implementing it adds only the type.
 */
public interface PlaybackMarker {
}
