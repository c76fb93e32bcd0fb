package com.lanrilin.realcashgames.Model;

/**
 * The data of the username login's reply: the signed-in user, whose bearerToken authorises every
 * later request.
 */
public class LoginResponse {
    private User user;

    public User getUser() {
        return user;
    }
}
