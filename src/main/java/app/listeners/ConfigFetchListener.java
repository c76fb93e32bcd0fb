/*
 * Runs on the splash screen after the remote config step and copies the fetched values into app
 * storage. Each value is read from RemoteConfig by key and written either through App helper
 * methods or straight into the default SharedPreferences. Nothing is copied once the splash
 * activity is finishing or its binding is null. Any exception is printed and swallowed, so a
 * failure partway leaves the keys written before it in place.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.SplashActivity;

import java.util.Objects;

import app.config.RemoteConfig;
import b.l.c.e.l.i_2;
import b.l.c.e.l.d_2;

public final class ConfigFetchListener implements d_2 {
    public final SplashActivity activity;
    public final String token;

    @Override
    public final void a(i_2 task) {
        SplashActivity activity = this.activity;
        Objects.requireNonNull(activity);
        try {
            // Keeps config from being written after the splash screen has started closing.
            if (!activity.isFinishing() && activity.binding != null) {

                // saveBaseUrl runs on both the normal and the failing path, so an error reading
                // BASE_URL does not stop the rest of the copy.
                try {
                    RemoteConfig.getInstance().getString("BASE_URL");
                    App app = App.getInstance2();
                    RemoteConfig.getInstance().getString("BASE_URL");
                    app.saveBaseUrl();
                } catch (Exception e) {
                    App.getInstance2().saveBaseUrl();
                }

                App mModeApp = App.getInstance2();
                String mMode = RemoteConfig.getInstance().getString("M_MODE");
                // M_MODE is stored as a raw string under a different key, IS_M.
                PreferenceManager.getDefaultSharedPreferences(mModeApp).edit().putString("IS_M", mMode).apply();

                App lockApp = App.getInstance2();
                String lock = RemoteConfig.getInstance().getString("LOCK");
                PreferenceManager.getDefaultSharedPreferences(lockApp).edit().putString("LOCK", lock).apply();

                App surveyApp = App.getInstance2();
                String surveyReward = RemoteConfig.getInstance().getString("SURVEY_REWARD");
                SharedPreferences surveyPref = PreferenceManager.getDefaultSharedPreferences(surveyApp);
                // Any value equal to YES ignoring case, such as "yes" or "Yes", stores true; any
                // other text stores false.
                boolean surveyRewardOn = surveyReward.equalsIgnoreCase("YES");
                surveyPref.edit().putBoolean("SURVEY_REWARD", surveyRewardOn).apply();

                App.getInstance2().savePins(RemoteConfig.getInstance().getString("PIN1"), RemoteConfig.getInstance().getString("PIN2"), RemoteConfig.getInstance().getString("PIN3"));
                App.getInstance2().saveBindingNull(RemoteConfig.getInstance().getString("BINDING_NULL"));
                App.getInstance2().saveMusicChangeAdFreq((int) RemoteConfig.getInstance().getNumber("MUSIC_CHANGE_AD_FREQ"));

                App coinApp = App.getInstance2();
                String loginCoinFb = RemoteConfig.getInstance().getString("LOGIN_COIN_FB");
                String loginCoinGuest = RemoteConfig.getInstance().getString("LOGIN_COIN_GUEST");
                SharedPreferences coinPref = PreferenceManager.getDefaultSharedPreferences(coinApp);
                // Each key gets its own edit and apply, so the two values are written as separate
                // commits rather than one batch.
                coinPref.edit().putString("LOGIN_COIN_FB", loginCoinFb).apply();
                coinPref.edit().putString("LOGIN_COIN_GUEST", loginCoinGuest).apply();

                App.getInstance2().savePredAdShowFreq((int) RemoteConfig.getInstance().getNumber("CONFIRM_PRED_AD_FREQ"));
                App.getInstance2().savePredCat(RemoteConfig.getInstance().getString("INITIAL_CAT"));

                // From here on the preferences come from the activity instead of the App instance,
                // but getDefaultSharedPreferences resolves both to the same default file of the
                // package.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);

                String games_json = RemoteConfig.getInstance().getString("GAMES");
                pref.edit().putString("GAMES", games_json).apply();

                String networks = RemoteConfig.getInstance().getString("NETWORK");
                pref.edit().putString("NETWORK", networks).apply();

                String gpp = RemoteConfig.getInstance().getString("PLAY_GAME_POS");
                // PLAY_GAME_POS is stored under the shorter key GPP.
                pref.edit().putString("GPP", gpp).apply();

                String lade = RemoteConfig.getInstance().getString("LADE");
                pref.edit().putString("LADE", lade).apply();

                String lade_quiz = RemoteConfig.getInstance().getString("LADE_QUIZ");
                pref.edit().putString("LADE_QUIZ", lade_quiz).apply();

                String popup_slider = RemoteConfig.getInstance().getString("popup_slider");
                pref.edit().putString("popup_slider", popup_slider).apply();

                // Only the exact, case-sensitive value T stores true; values such as t or TRUE
                // store false.
                boolean useMoPub = RemoteConfig.getInstance().getString("MOPUB").equals("T");
                pref.edit().putBoolean("MOPUB", useMoPub).apply();

            }
        } catch (Exception e) {
            // The error is only printed, so the caller gets no sign that the copy stopped early.
            e.printStackTrace();
        }
    }

    public ConfigFetchListener(SplashActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }
}
