package app.listeners;

import com.lanrilin.realcashgames.Model.LoginResponse;

/**
 * Runs 200 ms after a username login has been stored: the login screen then finishes into the
 * dashboard.
 */
public final class LoginGamesLoader implements Runnable {
    public final LoginResponseCallback owner;
    public final LoginResponse data;

    public LoginGamesLoader(LoginResponseCallback owner, LoginResponse data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        new LoginFinishTask(owner.loginActivity).run();
    }
}
