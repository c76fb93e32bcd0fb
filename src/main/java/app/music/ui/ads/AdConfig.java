package app.music.ui.ads;

/**
 * How the music lists place native ads.
 */
public final class AdConfig {
    /** One ad row in every this many list rows. */
    public static int adInterval = 15;
}
