/*
 * Applies the language picked in a settings dialog. The chosen index is saved, mapped to a Locale,
 * and saved again as a language code. The choice is then reported to Firebase Analytics, set as
 * the default locale and written into the activity's resource configuration. Last, the activity is
 * finished and DashBoardActivity is started, so screens come up again under the new locale.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;

import app.net.PrefsEditor;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Objects;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    public final SettingsFragment activity;
    public final PrefsEditor prefs;

    public LanguageSelectListener(SettingsFragment activity, PrefsEditor prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        SettingsFragment activity = this.activity;
        PrefsEditor prefs = this.prefs;
        Objects.requireNonNull(activity);
        // The raw index is stored before mapping, so for which == -1 the saved LANG is -1 even
        // though English is applied.
        prefs.saveInt("LANG", which);

        // hi stays in place for any index the switch does not list, such as 12 or -2.
        Locale locale = new Locale("hi");


        switch (which) {
            // -1 falls through to the same English branch as index 2.
            case -1:
            case 2:
                locale = new Locale("en");
                break;
            case 0:
                locale = new Locale("th");
                break;
                case 1:
                locale = new Locale("in");
                break;
                case 3:
                locale = new Locale("hi");
                break;
            case 4:
                locale = new Locale("gu");
                break;
            case 5:
                locale = new Locale("kn");
                break;
            case 6:
                locale = new Locale("ml");
                break;
            case 7:
                locale = new Locale("mr");
                break;
            case 8:
                locale = new Locale("pa");
                break;
            case 9:
                locale = new Locale("ta");
                break;
            case 10:
                locale = new Locale("te");
                break;
            case 11:
                locale = new Locale("bn");
                break;
        }

        // LANGUAGE holds the locale's language code rather than the index, for example ta for
        // index 9.
        prefs.saveString("LANGUAGE", locale.getLanguage());
        // Analytics failures are printed and do not stop the locale change that follows.
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, locale.getLanguage());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, locale.getDisplayLanguage());
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Language");
            FirebaseAnalytics.getInstance(activity.activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The new configuration goes into the base context's resources, using display metrics from
        // the fragment's O().
        activity.activity.getBaseContext().getResources().updateConfiguration(config, activity.O().getDisplayMetrics());
        // The current activity is finished and the dashboard started with two null arguments, so
        // the new locale shows in a fresh activity.
        activity.activity.finish();
        DashBoardActivity.start(activity.activity,null,null);
    }
}
