package com.google.android.gms.tasks;

/** Stand-in for Google Play services' OnCompleteListener (real name). */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
