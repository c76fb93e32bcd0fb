package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;

import java.util.Collection;

import app.auth.AuthCallback;

/**
 * Stand-in for Facebook's LoginManager: there is no Facebook app or server, so logging in signs
 * in a local test profile at once, whose id is the setting facebook.test.id (a system property),
 * and hands the result to the registered callback on the main thread.
 */
public class LoginManager {
    private static final LoginManager instance = new l_2();
    private AuthCallback callback;

    /** getInstance() */
    public static LoginManager a() {
        return instance;
    }

    public void registerCallback(AuthCallback authCallback) {
        callback = authCallback;
    }

    /** logOut() */
    public void e() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** logInWithReadPermissions(activity, permissions) */
    public void d(Activity activity, Collection<String> permissions) {
        String id = System.getProperty("facebook.test.id", "100000000000001");
        AccessToken token = new AccessToken("local-token-" + id, id);
        AccessToken.setCurrentAccessToken(token);
        AuthCallback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(new LoginResult(token)));
        }
    }
}
