package com.facebook;

/** Stand-in for Facebook's AccessToken: the login stand-in's local token. */
public final class AccessToken {
    static AccessToken current;
    /** token */
    public final String w;
    final String userId;

    public AccessToken(String token, String userId) {
        this.w = token;
        this.userId = userId;
    }

    /** getCurrentAccessToken() */
    public static AccessToken a() {
        return current;
    }

    /** setCurrentAccessToken(token) */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }
}
