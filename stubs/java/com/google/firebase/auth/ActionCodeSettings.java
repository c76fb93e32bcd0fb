package com.google.firebase.auth;

/** Stand-in for Firebase Auth's ActionCodeSettings: FirebaseAuth mails no link, so it keeps nothing. */
public final class ActionCodeSettings {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setUrl(String url) {
            return this;
        }

        public Builder setHandleCodeInApp(boolean handleCodeInApp) {
            return this;
        }

        public ActionCodeSettings build() {
            return new ActionCodeSettings();
        }
    }
}
