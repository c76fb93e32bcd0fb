package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's LoginResult. */
public final class LoginResult {
    /** accessToken */
    public final AccessToken a;

    /**
     * Keeps only the token; Facebook's LoginResult also carries granted and denied permissions.
     */
    public LoginResult(AccessToken accessToken) {
        this.a = accessToken;
    }
}
