/*
 * Wraps the application's default SharedPreferences for integer values, which MusicApp uses for
 * the count and load_ad_from keys.
 */
package app.main.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsStore {


    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // region Base implementations

    public int getInt(String key) {
        // A missing key reads as 0.
        return prefs.getInt(key, 0);
    }

    public void putInt2(String key, int val) {
        // apply() commits in memory at once and writes to disk asynchronously.
        prefs.edit().putInt(key, val).apply();
    }

    // endregion


}
