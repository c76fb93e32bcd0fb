/*
 * Handles the Facebook login result on the account-link screen, then starts a Graph request for
 * the user's profile fields.
 */
package app.listeners;

import android.os.Bundle;

import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import app.auth.AuthCallback;
import app.auth.AuthException;
import timber.log.Timber;

/**
 * The link screen's Facebook login callback: asks the Graph API for the signed-in profile, which
 * FacebookProfileCallback2 sends to LINK_SOCIAL_URL.
 */
public class FacebookLoginCallback implements AuthCallback {
    public final LinkSocialAccountActivity activity;

    public FacebookLoginCallback(LinkSocialAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Timber.d("onCancel()");
    }

    @Override
    public void onError(AuthException error) {
        // Errors and cancels are only logged, and the link screen is not told about them.
        error.printStackTrace();
        Timber.i("onError(): " + error.toString());
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the login flow always passes a LoginResult here.
        LoginResult loginResult = (LoginResult) result;
        // loginResult.a and a FacebookProfileCallback2 wrapping this callback go into
        // GraphRequest.g, and that callback receives the reply.
        GraphRequest request = GraphRequest.g(loginResult.a, new FacebookProfileCallback2(this));
        Bundle parameters = new Bundle();
        // Only id, first and last name and email are requested.
        parameters.putString("fields", "id, first_name, last_name, email");
        request.j(parameters);
        request.d();
    }
}
