/*
 * Graph request callback that turns the returned profile JSON into a Bundle, stores it on the link
 * activity as facebookData, and sends the profile fields to LINK_SOCIAL_URL. When built, the
 * Bundle holds idFacebook and a profile_pic URL derived from the id, plus first_name, last_name
 * and email when the JSON has them. The request also carries the stored TOKEN preference and the
 * current AccessToken's w value, and request.a receives a LinkSocialCallback.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.config.AppConstants;

import com.lanrilin.realcashgames.activity.LinkSocialAccountActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class FacebookProfileCallback2 implements GraphRequest.d_2 {
    /**
     * Owner whose activity field names the screen that receives the profile Bundle.
     */
    public final FacebookLoginCallback presenter;

    @Override
    public final void a(JSONObject jsonObject, b.a.t response) {
        FacebookLoginCallback facebookLoginCallback = this.presenter;
        Objects.requireNonNull(facebookLoginCallback);
        Timber.i(response.toString());
        LinkSocialAccountActivity linkActivity = facebookLoginCallback.activity;
        Objects.requireNonNull(linkActivity);
        // Profile data stays null when it could not be read
        Bundle bundle;
        try {
            bundle = new Bundle();
            String string;
            try {
                // A missing id or a null JSON object gives a placeholder id of "NONE_" followed by
                // the millisecond clock value, so the picture URL and idFacebook are still filled.
                string = jsonObject.getString("id");
            } catch (JSONException | NullPointerException unused) {
                string = "NONE_" + System.currentTimeMillis();
            }
            try {
                // The picture URL is the Graph picture path for the id at a fixed 200 by 200 size;
                // a MalformedURLException sets the whole Bundle to null.
                URL url = new URL("https://graph.facebook.com/" + string + "/picture?width=200&height=200");
                Timber.i("profile_pic:" + url);
                bundle.putString("profile_pic", url.toString());
                bundle.putString("idFacebook", string);
                try {
                    // Each optional key is copied only when present; a later getString on an
                    // absent key returns null.
                    if (jsonObject.has("first_name")) {
                        bundle.putString("first_name", jsonObject.getString("first_name"));
                    }
                    if (jsonObject.has("last_name")) {
                        bundle.putString("last_name", jsonObject.getString("last_name"));
                    }
                    if (jsonObject.has("email")) {
                        bundle.putString("email", jsonObject.getString("email"));
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                bundle = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            bundle = null;
        }
        // The activity field is written and read back, so the request is built from exactly the
        // Bundle now held by the activity.
        linkActivity.facebookData = bundle;
        Bundle facebookData = linkActivity.facebookData;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(linkActivity);
        String endpoint = AppConstants.LINK_SOCIAL_URL;
        b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(endpoint);
        request.f("fbid", facebookData.getString("idFacebook"));
        request.f("first_name", facebookData.getString("first_name"));
        request.f("last_name", facebookData.getString("last_name"));
        request.f("avatar", facebookData.getString("profile_pic"));
        // An empty string is sent when no TOKEN is stored in the default SharedPreferences.
        request.f("token", defaultSharedPreferences.getString("TOKEN", ""));
        try {
            // An exception while reading the access token is printed, and the request is still
            // sent.
            request.f("fbtoken", AccessToken.a().w);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // email is added only when the Bundle holds one; an empty value is sent as the empty
            // string.
            if (facebookData.getString("email") != null) {
                request.f("email", facebookData.getString("email").length() != 0 ? facebookData.getString("email") : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent only after every field has been added.
        request.a(new LinkSocialCallback(linkActivity, linkActivity));
    }

    public FacebookProfileCallback2(final FacebookLoginCallback presenter) {
        this.presenter = presenter;
    }
}
