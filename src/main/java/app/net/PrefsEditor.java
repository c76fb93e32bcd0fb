/*
 * Writes single values into the app's default SharedPreferences. Each value uses its own editor
 * with apply(), which updates memory at once and persists to disk asynchronously.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public class PrefsEditor {
    public SharedPreferences prefs;

    public PrefsEditor(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value) {
        // A null string is rejected with NullPointerException before anything is written.
        Objects.requireNonNull(value);
        prefs.edit().putString(key, value).apply();
    }
}
