package com.google.android.gms.tasks;

import b.l.c.e.l.i_2;

/** Stand-in for Google Play services' SuccessContinuation (real name), taken by i_2.o. */
public interface SuccessContinuation<T, R> {
    i_2<R> then(T result);
}
