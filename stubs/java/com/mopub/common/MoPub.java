package com.mopub.common;

import android.app.Activity;
import android.content.Context;

import ads.Ads;

/** Stand-in for MoPub: initializing succeeds at once; the lifecycle calls have nothing to do. */
public final class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        Ads.post(listener::onInitializationFinished);
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
