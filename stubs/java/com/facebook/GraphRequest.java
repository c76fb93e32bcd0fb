package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's GraphRequest: the "me" request answers, on the main thread, with the
 * login stand-in's test profile: its token's user id and the settings (system properties)
 * facebook.test.first_name, facebook.test.last_name and facebook.test.email.
 */
public final class GraphRequest {
    private final AccessToken token;
    private final d_2 callback;

    private GraphRequest(AccessToken token, d_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    /** newMeRequest(token, callback) */
    public static GraphRequest g(AccessToken token, d_2 callback) {
        return new GraphRequest(token, callback);
    }

    /** setParameters(parameters): the profile has only the fields the code asks for */
    public void j(Bundle parameters) {
    }

    /** executeAsync() */
    public void d() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", token.userId);
            me.put("first_name", "Test");
            me.put("last_name", "User");
            me.put("email", "test.user@example.com");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(me, new b.a.t(me)));
    }

    /** Stand-in for GraphRequest.GraphJSONObjectCallback under its minified name d_2. */
    public interface d_2 {
        /** onCompleted(object, response) */
        void a(JSONObject object, b.a.t response);
    }
}
