package com.google.firebase.auth;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

/** Stand-in for FirebaseAuth: there is no auth server, so email-link sign-in and sending its link are refused. */
public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public boolean isSignInWithEmailLink(String link) {
        return false;
    }

    public i_2<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        return new f0<>(null, new IllegalStateException("email-link sign-in is not available"));
    }

    public i_2<AuthResult> signInWithEmailLink(String email, String link) {
        return new f0<>(null, new IllegalStateException("email-link sign-in is not available"));
    }
}
