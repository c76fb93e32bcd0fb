/*
 * Serves one shared instance, and its fetch succeeds at once without contacting the server.
 */
package b.l.f.f0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

/** Stand-in for FirebaseRemoteConfig under its minified name b.l.f.f0.j_2. */
public final class j_2 extends FirebaseRemoteConfig {
    private static final j_2 instance = new j_2();

    /** getInstance() */
    public static j_2 d() {
        return instance;
    }

    /** getString(key) */
    public String f(String key) {
        return getString(key);
    }

    /** getLong(key) */
    public long e(String key) {
        return getLong(key);
    }

    /** fetch() */
    public i_2<Void> b() {
        return new f0<>(null, null);
    }
}
