package app.update;

/** Stand-in for Play Core's AppUpdateManager under the name DashboardClickListener gives it. */
public interface UpdateManager {
    /** completeUpdate() */
    void start();
}
