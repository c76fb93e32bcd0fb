/*
 * Finishes Facebook sign-in for the splash screen. readProfile turns the Graph JSON into a Bundle,
 * and the token is added to it. An Android id is then read, reused from preferences or created. A
 * login request to AppConstants.LOGIN_URL is filled one field at a time, and each optional field
 * sits in its own try block, so one failure drops only that field. The splash activity is reached
 * through the FacebookLoginCallback2 passed in, and only its activity field is used.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import app.config.AppConstants;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.facebook.GraphRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * After the Graph profile request returns, builds the login request from the profile, the device
 * id and the app version, sends it, and leaves the reply to LoginDataCallback.
 */
public final class FacebookProfileCallback implements GraphRequest.d_2 {
    public final FacebookLoginCallback2 activity;
    /**
     * The token given by the caller. It is copied into the bundle as fbtoken and sent as the
     * fbtoken field.
     */
    public final String token;

    public FacebookProfileCallback(FacebookLoginCallback2 activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void a(JSONObject jsonObject, b.a.t response) {
        Timber.d("GraphRequest onCompleted: " + response.toString());
        Bundle bundle = readProfile(jsonObject);
        // readProfile returns null on a bad URL or a JSON error. An empty bundle then lets the
        // request go out anyway, with the profile fields read back as null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("fbtoken", token);
        SplashActivity splashActivity = activity.activity;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
        String androidId = Settings.Secure.getString(splashActivity.getContentResolver(), "android_id");
        String defaultEmail = "";
        // Without an Android id, use a random id that is kept in the preferences
        try {
            if (androidId == null || androidId.length() == 0) {
                // The first run without an Android id stores a random id under AID. Later runs
                // reuse that stored id, so the same value is sent at each login.
                if (defaultSharedPreferences.getString("AID", "").length() == 0) {
                    // nextInt(99999999) yields 0 to 99999998. A draw of 4521 gives the id
                    // RCG_4521.
                    androidId = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
                    defaultSharedPreferences.edit().putString("AID", androidId).apply();
                } else {
                    androidId = defaultSharedPreferences.getString("AID", "");
                }
            }
        } catch (Exception e) {
            // If reading the preference throws, a new random id is made and overwrites AID, so the
            // stored id changes in this case.
            androidId = "RCG_".concat(String.valueOf(new Random().nextInt(99999999)));
            defaultSharedPreferences.edit().putString("AID", androidId).apply();
        }
        b.p.a.j.c.e_2 request = new b.p.a.j.b_2<>(AppConstants.LOGIN_URL);
        request.f("fbid", bundle.getString("idFacebook"));
        request.f("first_name", bundle.getString("first_name"));
        request.f("last_name", bundle.getString("last_name"));
        request.f("avatar", bundle.getString("profile_pic"));
        // This field comes from the TOKEN preference, or is empty when that is unset. It is
        // separate from the token sent as fbtoken.
        request.f("token", defaultSharedPreferences.getString("TOKEN", ""));
        try {
            PackageInfo packageInfo = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0);
            // API 28 and later read the long version code. Older releases use the int versionCode
            // field.
            request.f("version",
                    Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode));
            // is_root shares a try block with the version field, so a NameNotFoundException skips
            // both.
            request.e("is_root", App.getInstance2().isRooted() ? 1 : 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            request.f("aid", androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            request.f("fbtoken", bundle.getString("fbtoken"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bundle.getString("email") != null) {
                // email is sent only when the profile bundle has an email entry. An empty value is
                // replaced by defaultEmail.
                request.f("email", bundle.getString("email").length() != 0 ? bundle.getString("email") : defaultEmail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The splash activity is passed as both arguments of LoginDataCallback.
        request.a(new LoginDataCallback(splashActivity, splashActivity));
    }

    // Returns null when the profile cannot be read
    private static Bundle readProfile(JSONObject jsonObject) {
        try {
            Bundle bundle = new Bundle();
            String id;
            try {
                // A missing id, or a null jsonObject, gives the fallback id NONE_ followed by the
                // current time in milliseconds.
                id = jsonObject.getString("id");
            } catch (JSONException | NullPointerException e) {
                id = "NONE_" + System.currentTimeMillis();
            }
            try {
                // The picture URL is built from the id, including a fallback id, at 200 by 200.
                URL url = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=200");
                Timber.i("profile_pic:" + url);
                bundle.putString("profile_pic", url.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A malformed URL discards the whole profile and returns null.
                return null;
            }
            bundle.putString("idFacebook", id);
            try {
                // has() keeps absent names out of the bundle. If jsonObject is null, the id falls
                // back as above, has() throws NullPointerException here and is caught, and a
                // bundle holding only the picture and id is returned.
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
            return bundle;
        } catch (JSONException e) {
            // Reached when getString fails after has() reported the key.
            Timber.d("Error parsing JSON");
            return null;
        }
    }
}
