package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Task (real name); b.l.c.e.l.f0 is the one kind made. */
public abstract class Task<T> {
    public abstract boolean isSuccessful();
}
