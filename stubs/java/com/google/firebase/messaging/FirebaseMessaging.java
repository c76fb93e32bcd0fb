package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.UUID;

import b.l.c.e.l.f0;
import b.l.c.e.l.i_2;

/**
 * Stand-in for FirebaseMessaging: the token is made once and kept on the device; subscribing to a
 * topic completes at once. Messages reach the app through FirebaseMessagingService.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    /** topicsSubscriberTask */
    public final i_2<FirebaseMessaging> n = new f0<>(this, null);

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** getInstance() */
    public static FirebaseMessaging c() {
        return instance;
    }

    /** getToken() */
    public i_2<String> e() {
        SharedPreferences prefs = b.l.f.h_2.c().d.getSharedPreferences("com.google.firebase.messaging", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return new f0<>(token, null);
    }

    /** subscribeToTopic(topic) */
    public i_2<Void> j(String topic) {
        return new f0<>(null, null);
    }
}
