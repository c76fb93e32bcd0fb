package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for FirebaseRemoteConfig under the name the code gives it in app.config. */
public final class RemoteConfig extends FirebaseRemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return instance;
    }

    public double getNumber(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
