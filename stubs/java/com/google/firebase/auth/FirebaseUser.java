package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser, with the two getters the code calls by minified names. */
public interface FirebaseUser {
    /** getUid() */
    String V();

    /** getEmail() */
    String W();
}
