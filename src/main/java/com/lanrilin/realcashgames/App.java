package com.lanrilin.realcashgames;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;
import android.text.TextUtils;

import app.dialog.MusicApp;
import app.net.JsonHelper;
import app.net.PrefsEditor;
import app.util.AppUtils;

import b.l.f.f0.j_2;

import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.Model.User;

import java.io.File;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * The application. MusicApp does the SDK and Realm set-up; this class keeps the signed-in user,
 * the bearer token and the saved remote-config copies in the default SharedPreferences.
 */
public class App extends MusicApp {

    // region Fields

    public PrefsEditor prefsEditor;
    public User user;
    // Correct and wrong answers of the quiz being played.
    public int ca, wa;

    // endregion

    // region Static and singleton methods

    public static App getInstance() {
        return (App) instance;
    }

    public static App getInstance2() {
        return (App) instance;
    }

    // endregion

    // region Init

    @Override
    public void onCreate() {
        super.onCreate();
        prefsEditor = new PrefsEditor(this);
        // A user signed in on an earlier launch needs the bearer header again.
        initNetwork();
    }

    /**
     * Puts the saved bearer token into the HTTP client's common headers (OkGo's
     * OkGo.getInstance().addCommonHeaders(HttpHeaders), b.p.a.a_2 and b.p.a.i.a_2 in this build).
     */
    public void initNetwork() {
        String bearer = getBearer();
        if (bearer == null) return;
        b.p.a.i.a_2 headers = new b.p.a.i.a_2();
        headers.put("Authorization", "Bearer " + bearer);
        b.p.a.a_2.getInstance().addCommonHeaders(headers);
    }

    // endregion

    // region User and session

    // Context has getUser() and getDeviceId() of its own on this SDK, so the app's are getUser2()
    // and getDeviceId2().
    public User getUser2() {
        if (user == null) user = JsonHelper.gson.fromJson(prefStore.prefs.getString("USER", null), User.class);
        return user;
    }

    public void saveUser2(User user) {
        this.user = user;
        prefsEditor.saveString("USER", JsonHelper.gson.toJson(user));
    }

    public void saveUser(User user) {saveUser2(user);}

    public void setUser(User user) {saveUser2(user);}

    public boolean isLoggedIn() {
        return prefStore.prefs.getBoolean("IS_LOGGED", false);
    }

    public String getBearer() {
        return prefStore.prefs.getString("BEARER", null);
    }

    public void saveBearer(String bearer) {prefsEditor.saveString("BEARER", bearer);}

    // Accounts from before the bearer token have none until MigrationActivity gets one.
    public String getMigrationToken() {return getBearer();}

    public String getDeviceId2() {
        String id = Settings.Secure.getString(getContentResolver(), "android_id");
        return id == null || id.length() == 0 ? prefStore.prefs.getString("AID", "") : id;
    }

    // The LOCK remote-config value: the key of the locked question and answer URLs, null if unset.
    public String getLock() {
        String lock = prefStore.prefs.getString("LOCK", "");
        return lock.length() > 0 ? lock : null;
    }

    // The signed-in user's own key (the access token of the login), null when there is none.
    public String getUserKey() {
        User u = getUser2();
        return u == null ? null : u.getAccessToken();
    }

    public boolean isRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    public boolean isRooted() {return isRoot();}

    // endregion

    // region Feature flags (remote config, "T" turns a screen on)

    private boolean isFlagOn(String key) {
        return j_2.d().f(key).equals("T");
    }

    public boolean isShowQuiz() {return isFlagOn("IS_QUIZ");}

    public boolean isShowRefer() {return isFlagOn("refer_reward");}

    public boolean isShowMusic() {return isFlagOn("music");}

    public boolean isShowSports() {return isFlagOn("sports_prediction");}

    // Tickets, scratch cards and history.
    public boolean isShowTsh() {return isFlagOn("IS_TSH");}

    public boolean isShowLd() {return isFlagOn("IS_LD");}

    public boolean isShowNews() {return isFlagOn("IS_NEWS");}

    public boolean isShowSpinner() {return isFlagOn("IS_SPINNER");}

    // Coins and earnings are shown and given while coin_show is "show".
    public boolean isShowCoins() {return isCoinShowEnabled();}

    public boolean isCoinsEnabled() {return isCoinShowEnabled();}

    public boolean isShowBalance() {return isCoinShowEnabled();}

    public boolean isEarningEnabled() {return isCoinShowEnabled();}

    public boolean isRewardAvailable() {return isCoinShowEnabled();}

    public boolean isStartGameReward() {return isCoinShowEnabled();}

    public boolean isDailyBonusEnabled() {return isCoinShowEnabled();}

    public boolean isIndianUser() {
        User u = getUser2();
        return u != null && "IN".equalsIgnoreCase(u.getCountry_code());
    }

    // Indian users get the rupee values, the others the dollar ones.
    public boolean usesDefaultReward() {return isIndianUser();}

    public String getCurrencySymbol() {
        return getString(isIndianUser() ? R.string.currency : R.string.currency_dollar);
    }

    public String formatNumber(int value) {
        return NumberFormat.getNumberInstance().format(value);
    }

    // endregion

    // region Tutorials (all off once the intro is skipped)

    public boolean isIntroShown() {return isIntroSkipped();}

    public boolean isTutorialDone() {return isIntroSkipped();}

    public boolean isTutorialDisabled() {return isIntroSkipped();}

    public boolean isSpotlightShown() {return isIntroSkipped();}

    // endregion

    // region Daily bonus, spinner and sliders

    public DailyBonus getDailyBonus() {
        return JsonHelper.gson.fromJson(prefStore.prefs.getString("DAILY_BONUS", null), DailyBonus.class);
    }

    public void setDailyBonus(DailyBonus bonus, boolean collected) {
        bonus.setCollected(collected);
        prefsEditor.saveString("DAILY_BONUS", JsonHelper.gson.toJson(bonus));
    }

    // True once the bonus sheet was shown on this day of the week (showBonusDialog stores it).
    public boolean isShowBonusDialog() {
        return prefStore.prefs.getInt("is_show_bonus_dialog", 0) == Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    // The user's stage_completed is the UTC time of the last spin; the next one waits
    // spinner_time_const minutes.
    public long getSpinnerRemainingMillis() {
        User u = getUser2();
        Date last = u == null || u.getStageCompleted() == null ? null : AppUtils.parseUtcDate(u.getStageCompleted());
        if (last == null) return 0;
        long remaining = last.getTime() + prefStore.prefs.getInt("spinner_time_const", 0) * 60000L - System.currentTimeMillis();
        return Math.max(remaining, 0);
    }

    // Ids of the pop-up sliders already seen.
    private String[] getSeenSliders() {
        return TextUtils.split(prefStore.prefs.getString("slider_pos", ""), "\u201a\u2017\u201a");
    }

    public int getSliderSize2() {return getSeenSliders().length;}

    public boolean isSliderContains(String id) {return Arrays.asList(getSeenSliders()).contains(id);}

    public boolean isShowPopUpSlider() {return prefStore.prefs.getString("popup_slider", "").equals("T");}

    // endregion

    // region Quiz answer counts

    public int getCa() {return ca;}

    public int getWa() {return wa;}

    public void incrementCa() {ca++;}

    public void incrementWa() {wa++;}

    public void resetWaCa() {
        ca = 0;
        wa = 0;
    }

    // endregion

    // region Saved remote-config values

    public void saveBaseUrl() {prefsEditor.saveString("BASE_URL", j_2.d().f("BASE_URL"));}

    public void savePins(String pin1, String pin2, String pin3) {
        prefsEditor.saveString("PIN1", pin1);
        prefsEditor.saveString("PIN2", pin2);
        prefsEditor.saveString("PIN3", pin3);
    }

    public void saveBindingNull(String value) {prefsEditor.saveString("BINDING_NULL", value);}

    // Screens drop their view binding in onDestroyView only while BINDING_NULL is "T".
    public boolean isBindingNull() {return prefStore.prefs.getString("BINDING_NULL", "").equals("T");}

    public boolean shouldReleaseViews() {return isBindingNull();}

    public void saveMusicChangeAdFreq(int freq) {prefsEditor.saveInt("MUSIC_CHANGE_AD_FREQ", freq);}

    public void savePredAdShowFreq(int freq) {prefsEditor.saveInt("CONFIRM_PRED_AD_FREQ", freq);}

    public void savePredCat(String cat) {prefsEditor.saveString("INITIAL_CAT", cat);}

    // endregion

    // region Dialogs

    public void showErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // endregion
}
