package app.music.player;

import app.config.AppConstants;

/**
 * Where the player's relative image paths are served from: the backend.
 */
public final class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return AppConstants.BASE_URL;
    }
}
