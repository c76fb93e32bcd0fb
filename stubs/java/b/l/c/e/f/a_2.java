package b.l.c.e.f;

import android.os.IBinder;

/** Stand-in for Google Play services' IObjectWrapper under its minified name b.l.c.e.f.a_2. */
public interface a_2 {
    /** Stand-in for IObjectWrapper.Stub. */
    abstract class a_3 {
        /** asInterface(binder) */
        public static a_2 L(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
