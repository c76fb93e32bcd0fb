package com.facebook.ads;

/** Stand-in for Audience Network's AdSettings: every ad is a local test ad already. */
public final class AdSettings {
    public static void addTestDevice(String deviceId) {
    }
}
