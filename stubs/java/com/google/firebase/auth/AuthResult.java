package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult; FirebaseAuth makes none. */
public interface AuthResult {
    /** getUser() */
    FirebaseUser M();
}
