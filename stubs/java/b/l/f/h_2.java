package b.l.f;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for FirebaseApp under its minified name b.l.f.h_2. The real one is set up by a content
 * provider of its own manifest, which this build does not merge: it takes the running application.
 */
public final class h_2 {
    /** applicationContext */
    public final Context d;
    /** componentRuntime */
    public final Components g = new Components();

    private h_2(Context context) {
        this.d = context;
    }

    /** getInstance() */
    public static h_2 c() {
        return new h_2(ActivityThread.currentApplication());
    }

    /** checkNotDeleted() */
    public void a() {
    }

    /** Stand-in for the app's component runtime: it holds Crashlytics alone. */
    public static final class Components {
        /** get(type) */
        public <T> T a(Class<T> type) {
            return type == b.l.f.r.i_2.class ? type.cast(new b.l.f.r.i_2()) : null;
        }
    }
}
