/*
 * Sets up the application process. Before creation it wraps the base context with the saved
 * language. onCreate then publishes this object as the static instance, hands it and a built
 * g0.a_2 value to z, and opens the preference store. It then starts the Audience Network, Unity
 * Ads and MoPub SDKs, and finally stores 1 under load_ad_from. Other code reaches the preference
 * helpers, the coin_show check and the server address through getInstance.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import app.main.prefs.SharedPrefsStore;
import app.locale.LanguageManager;

import b.l.f.f0.j_2;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import app.db.g0;
import app.db.z;

import timber.log.Timber;

public class MusicApp extends f.w.b_2 {

    // region Static fields


    public static MusicApp instance;

    // endregion

    // region Fields


    public LanguageManager localeHelper;
    public SharedPrefsStore prefStore;


    // endregion

    // region Static and singleton methods


    public static MusicApp getInstance() {
        // Returns the object that onCreate stored. If this is called before onCreate has run, it
        // instead creates and caches a plain MusicApp on which neither attachBaseContext nor
        // onCreate has been called.
        if (instance == null) {
            instance = new MusicApp();
        }
        return instance;
    }

    // endregion

    // region Locale


    @Override
    public void attachBaseContext(Context base) {
        // The system calls attachBaseContext before onCreate, so localeHelper already exists when
        // onConfigurationChanged later uses it.
        localeHelper = new LanguageManager(base);
        super.attachBaseContext(localeHelper.applySavedLanguage(base));
    }


    // endregion

    // region Init


    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before everything below, because the getInstance() call at the end of
        // onCreate has to return this object rather than build a new one.
        instance = this;
        z.w(this);
        g0.a_2 builder = new g0.a_2();
        builder.b();
        z.z(builder.a());
        // prefStore must be created before the final setLoadAdFrom call, which writes through it.
        prefStore = new SharedPrefsStore(getApplicationContext());
        /*FACEBOOK AUDIENCE*/
        AudienceNetworkAds.initialize(this);
        // Registers a fixed device id with Audience Network as a test device.
        AdSettings.addTestDevice("401e3c77-51c7-4ccc-b6ff-e7a2e828cb11");
        initUnityAds2();
        initMoPub();
        // Writes 1 under load_ad_from on every start, replacing any value saved earlier.
        getInstance().setLoadAdFrom(1);
    }


    // endregion

    // region SharedPrefsStore

    public boolean isIntroSkipped() {
        // Reads the same default preferences that SharedPrefsStore wraps, but directly; the result
        // is false when the key was never written.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SKIP_APP_INTRO", false);
    }

    public int getSongChangeCount() {
        // Returns 0 when count has never been stored.
        return prefStore.getInt("count");
    }

    public void setSongChangeCount2(int val) {
        Timber.d("setSongChangeCount(): " + val);
        prefStore.putInt2("count", val);
    }

    public void setLoadAdFrom(int val) {prefStore.putInt2("load_ad_from", val);}

    // endregion

    // region Locale

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls applySavedLanguage again on every configuration change; here its returned context
        // is ignored, unlike in attachBaseContext.
        localeHelper.applySavedLanguage(this);
    }

    // endregion

    // region Ad helpers methods

    public boolean isCoinShowEnabled() {
        String val = j_2.d().f("coin_show");
        Timber.i("show_coins: " + val);
        // Returns true only when the value equals show, ignoring case: SHOW or Show give true,
        // while an empty string or hide give false.
        return val.length() > 0 && val.equalsIgnoreCase("show");
    }

    // endregion

    // region Unity ads

    public final void initUnityAds2() {
        Timber.i("initUnityAds()");
        // Test mode is off. Success and failure are only logged, so nothing waits for or retries
        // initialization.
        UnityAds.initialize(this.getApplicationContext(), getString(R.string.unity_game_id), false,
                new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        Timber.d("initUnityAds() onInitializationComplete()");
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                        Timber.i("initUnityAds() onInitializationFailed(): " + error + "\tmessage: " + message);
                    }
                });

    }

    // endregion

    // region Server urls


    public String getServerUrl() {
        // Returns a constant base address that ends in a slash.
        return "https://server.example/";
    }


    // endregion

    // region MoPub


    public final void initMoPub() {

        // The ad unit id comes from the music_mp_int_change_music string resource, and the DEBUG
        // level makes the SDK log in full detail.
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(this.getString(R.string.music_mp_int_change_music));
        configBuilder.withLogLevel(MoPubLog.LogLevel.DEBUG);
        SdkConfiguration config = configBuilder.build();

        // The shared MoPubInitListener only logs when initialization completes.
        MoPub.initializeSdk(this, config, MoPubInitListener.INSTANCE);
    }


    // endregion


}
