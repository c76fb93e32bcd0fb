package com.facebook.login;

/** Stand-in for Facebook's LoginManager under its minified name com.facebook.login.l_2. */
public final class l_2 extends LoginManager {
    /** getInstance() */
    public static l_2 a() {
        return (l_2) LoginManager.a();
    }
}
