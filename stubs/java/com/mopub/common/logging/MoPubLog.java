package com.mopub.common.logging;

/** Stand-in for MoPub's MoPubLog. */
public final class MoPubLog {
    public enum LogLevel {
        DEBUG
    }
}
