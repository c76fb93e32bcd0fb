package app.auth;

/** Stand-in for Facebook's FacebookException under the name FacebookLoginCallback2 gives it. */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
