package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallState; the update stand-in reports none. */
public abstract class InstallState {
    /** installStatus() */
    public abstract int c();
}
