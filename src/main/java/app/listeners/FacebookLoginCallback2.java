/*
 * Receives the outcome of a Facebook login on the splash screen. Cancel and error are only logged.
 * On success, the token taken from the login result and this callback are handed to a
 * FacebookProfileCallback, which is attached to a GraphRequest before the field list is set on it.
 */
package app.listeners;

import android.os.Bundle;

import com.lanrilin.realcashgames.activity.SplashActivity;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import app.auth.AuthCallback;
import app.auth.AuthException;
import timber.log.Timber;

public class FacebookLoginCallback2 implements AuthCallback {
    public final SplashActivity activity;

    public FacebookLoginCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Timber.d("onCancel()");
    }

    @Override
    public void onError(AuthException error) {
        error.printStackTrace();
        Timber.i("onError(): " + error.toString());
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a LoginResult, or the cast throws.
        LoginResult loginResult = (LoginResult) result;
        String token = loginResult.a.w;
        // Only a fixed message is logged, never the token value itself.
        Timber.i("accessToken received");
        GraphRequest request = GraphRequest.g(loginResult.a, new FacebookProfileCallback(this, token));
        Bundle parameters = new Bundle();
        // Asks for exactly these four profile fields; the reply goes to FacebookProfileCallback along with
        // the token.
        parameters.putString("fields", "id, first_name, last_name, email");
        request.j(parameters);
        request.d();
    }
}
