/*
 * Handles a choice in the language dialog. It stores the chosen index, maps it to a language code,
 * logs the selection to Firebase Analytics, writes the code to the app's locale helper preferences
 * and then starts DashBoardActivity again. The preferences are written before the activity is
 * started, so the new activity can read the chosen language.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.locale.LanguageManager;
import app.net.PrefsEditor;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import timber.log.Timber;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    private final DashBoardActivity activity;
    private final PrefsEditor prefStore;

    public LanguageSelectListener(DashBoardActivity activity, PrefsEditor prefStore) {
        this.activity = activity;
        this.prefStore = prefStore;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The raw index is saved before any mapping, so -1 or an index without a case is stored as
        // well.
        prefStore.saveInt("LANG", which);
        // Hindi is the fallback: an index outside -1 to 11 keeps hi. For example, which = 4 stores
        // LANG 4 and LANGUAGE gu.
        Locale locale = new Locale("hi");
        switch (which) {
            // For a dialog callback, -1 is DialogInterface.BUTTON_POSITIVE; here it shares the
            // English branch with index 2.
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
            default:
                break;
        }
        prefStore.saveString("LANGUAGE", locale.getLanguage());
        // Analytics errors are caught here so that they cannot stop the language change that
        // follows.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", locale.getLanguage());
            bundle.putString("item_name", locale.getDisplayLanguage());
            bundle.putString("content_type", "Language");
            FirebaseAnalytics.getInstance(activity).logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LanguageManager languageManager = App.getInstance().localeHelper;
        String language = locale.getLanguage();
        Timber.i("language: " + language);
        // commit() writes synchronously, so the language_key value is persisted before the new
        // activity is started; apply() would return before the write completes.
        languageManager.preferences.edit().putString("language_key", language).commit();
        languageManager.createLocalizedContext(activity, language);
        // Starts DashBoardActivity from the current one with the given intent flags; this method
        // does not finish the current activity itself.
        activity.startActivity(new Intent(activity, DashBoardActivity.class).addFlags(268533760));
    }
}
