package app.auth;

/** Stand-in for Facebook's FacebookCallback under the name FacebookLoginCallback2 gives it. */
public interface AuthCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(AuthException error);
}
