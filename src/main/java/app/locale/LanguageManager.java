/*
 * Builds a Context whose resources use a chosen language, read from the default shared preferences
 * or passed in directly. applySavedLanguage reads the stored code and hands it to
 * createLocalizedContext, which copies the current configuration, puts the locale in it and
 * returns a new context. Only the returned context carries the locale, so callers must use that
 * value.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class LanguageManager {

    // Preference Manager instance.
    public final SharedPreferences preferences;

    public LanguageManager(final Context context) {
        // Initialize the Preferences Manager.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Context applySavedLanguage(final Context context) {
        // With no value stored under "language_key", English ("en") is used.
        final String language = this.preferences.getString("language_key", "en");

        return createLocalizedContext(context, language);
    }

    public final Context createLocalizedContext(final Context context, final String language) {
        final Locale locale = new Locale(language);
        // This also changes the JVM-wide default locale, not just the returned context.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        // A copy is edited, so the original context's resources keep their own configuration.
        final Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= 24) {
            // The chosen locale goes first, followed by the system locales.
            final Set<Locale> set = new LinkedHashSet<>();

            set.add(locale);

            // The LinkedHashSet drops exact duplicates but keeps order. For example, chosen "fr"
            // with system [en_US, fr] gives [fr, en_US].
            final LocaleList localeList = LocaleList.getDefault();
            for (int i = 0; i < localeList.size(); i++) {
                set.add(localeList.get(i));
            }

            final Locale[] locales = set.toArray(new Locale[0]);
            configuration.setLocales(new LocaleList(locales));

            return context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);

            return context.createConfigurationContext(configuration);
        }
    }

}
