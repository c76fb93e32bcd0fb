package com.mopub.nativeads;

/** Stand-in for MoPub's NativeErrorCode; the stand-ins never fail. */
public enum NativeErrorCode {
}
