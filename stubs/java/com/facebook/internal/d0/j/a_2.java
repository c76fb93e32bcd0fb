package com.facebook.internal.d0.j;

/** Stand-in for Facebook's CrashShieldHandler under its minified name com.facebook.internal.d0.j.a_2. */
public final class a_2 {
    /** isObjectCrashing(object) */
    public static boolean b(Object object) {
        return false;
    }

    /** handleThrowable(error, object) */
    public static void a(Throwable error, Object object) {
    }
}
