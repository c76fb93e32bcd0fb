package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

import java.util.UUID;

/**
 * Stand-in for FirebaseAuth, with no auth server and no mail. A link is a sign-in link when it
 * carries the sign-in mode and an action code (mode=signIn and oobCode, as the service's email
 * links do); sending a link to an email completes without mailing it; signing in with a sign-in
 * link and an email gives a user with that email. An empty email or another link fails.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public boolean isSignInWithEmailLink(String link) {
        Uri uri = Uri.parse(link);
        return uri.isHierarchical() && "signIn".equals(uri.getQueryParameter("mode")) && !TextUtils.isEmpty(uri.getQueryParameter("oobCode"));
    }

    public i_2<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        return new f0<>(null, TextUtils.isEmpty(email) ? new IllegalArgumentException("Given String is empty or null") : null);
    }

    public i_2<AuthResult> signInWithEmailLink(String email, String link) {
        if (TextUtils.isEmpty(email) || !isSignInWithEmailLink(link)) {
            return new f0<>(null, new IllegalArgumentException("The email or the sign-in link is not valid"));
        }
        String uid = UUID.nameUUIDFromBytes(email.getBytes()).toString();
        FirebaseUser user = new FirebaseUser() {
            @Override
            public String V() {
                return uid;
            }

            @Override
            public String W() {
                return email;
            }
        };
        return new f0<>(() -> user, null);
    }
}
