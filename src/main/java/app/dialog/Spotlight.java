package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * A tutorial prompt that shows once per key: the keys of the prompts already shown are kept in the
 * preferences named after the package plus "_spotlight".
 */
public class Spotlight extends MaterialTapTargetPrompt.Builder {
    public final String key;

    public Spotlight(Activity activity, String key) {
        super(activity);
        this.key = key;
    }

    public Spotlight(Dialog dialog, String key) {
        super(dialog);
        this.key = key;
    }

    private SharedPreferences prefs() {
        Context context = getResourceFinder().getContext();
        return context.getSharedPreferences(context.getPackageName() + "_spotlight", Context.MODE_PRIVATE);
    }

    public boolean wasShown() {
        return prefs().getBoolean(key, false);
    }

    /** Builds the prompt and records its key as shown; gives null, and show() shows nothing, once it was. */
    @Override
    public MaterialTapTargetPrompt create() {
        MaterialTapTargetPrompt prompt = wasShown() ? null : super.create();
        if (prompt != null) {
            prefs().edit().putBoolean(key, true).apply();
        }
        return prompt;
    }
}
