package b.s.a;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives the app's font (assets/fonts/FutuBk.ttf) to every text of a screen, a dialog or a list row,
 * keeping each text's bold or italic style.
 */
public final class b_2 {
    private static Typeface typeface;

    /** The activity's content, after setContentView. */
    public static void d(Activity activity) {
        e(activity.findViewById(android.R.id.content));
    }

    /** A view and everything inside it. */
    public static void e(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/FutuBk.ttf");
                } catch (RuntimeException noFont) {
                    typeface = Typeface.DEFAULT;
                }
            }
            Typeface current = text.getTypeface();
            text.setTypeface(typeface, current == null ? Typeface.NORMAL : current.getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                e(group.getChildAt(i));
            }
        }
    }
}
